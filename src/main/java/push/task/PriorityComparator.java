/*
 * Orders NotificationAction objects by descending priority, so priorities 1, 5, 3 sort as 5, 3, 1.
 * Both arguments must be NotificationAction or the cast throws.
 */
package push.task;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        int firstPriority = ((NotificationAction) first).priority;
        int secondPriority = ((NotificationAction) second).priority;
        if (firstPriority > secondPriority)
            return -1;
        return firstPriority >= secondPriority ? 0 : 1;
    }
}
