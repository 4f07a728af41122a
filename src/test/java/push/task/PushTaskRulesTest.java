package push.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import data.MessagePayload;
import data.ParamList;

/** The push SDK's message rules: type codes, sentry percentage, notification actions. */
@RunWith(RobolectricTestRunner.class)
public class PushTaskRulesTest {

    @Test
    public void typeCodes() {
        assertEquals(TaskType.NOTIFICATION, TaskType.fromCode(1));
        assertEquals(TaskType.NOTIFICATION, TaskType.fromCode(30));
        assertEquals(TaskType.UPDATE_CONFIG, TaskType.fromCode(61));
        assertNull(TaskType.fromCode(2));
        assertNull(TaskType.fromCode(99));
    }

    @Test
    public void sentryPercentageOutsideZeroToHundredBecomesHundred() {
        int[][] cases = {{150, 100}, {101, 100}, {-1, 100}, {0, 0}, {42, 42}, {100, 100}};
        for (int[] c : cases) {
            SentryConfigResult result = (SentryConfigResult) new SentryConfigParser()
                    .parse(MessagePayload.fromJson("{\"\":" + c[0] + "}"));
            assertEquals("percentage " + c[0], c[1], result.percentage);
        }
    }

    @Test
    public void actionsSortByPriorityDescendingAndDialogActionsAreDropped() {
        List<NotificationAction> actions = new ArrayList<>();
        for (int priority : new int[] {1, 5, 3}) {
            NotificationAction action = new NotificationAction();
            action.priority = priority;
            actions.add(action);
        }
        Collections.sort(actions, new PriorityComparator());
        assertEquals(Arrays.asList(5, 3, 1), Arrays.asList(actions.get(0).priority, actions.get(1).priority, actions.get(2).priority));

        ParamList list = MessagePayload.fromJson(
                "{\"\":[{\"\":{\"\":\"dialog\"}},{\"\":{\"\":\"app\"}},{\"\":{\"\":\"dismiss\"}},{}]}").getList("");
        ParamList kept = NotificationParser.withoutDialogActions(list);
        assertEquals(Arrays.asList(list.get(1), list.get(2), list.get(3)), kept);
        assertNull(NotificationParser.withoutDialogActions(null));
    }
}
