package push.task;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj1) {
        NotificationAction action = (NotificationAction) obj;
        NotificationAction action1 = (NotificationAction) obj1;
        int k = action.priority;
        int l = action1.priority;
        if (k > l)
            return -1;
        return k >= l ? 0 : 1;
    }
}
