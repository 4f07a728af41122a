/*
 * Holds a Sentry DSN and a percentage that SentryConfigParser keeps within 0 to 100.
 */
package push.task;

public final class SentryConfigResult extends TaskResult {

    public int percentage;
    public String sentryDsn;

    public SentryConfigResult() {
        super();
    }

    @Override
    public final TaskType getType() {
        return TaskType.CONFIG_USER_SENTRY;
    }
}
