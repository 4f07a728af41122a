package periodic;

/* the periodic task types; the code names none */
public enum PeriodicTask {
    ;

    public final Class taskClass;

    private PeriodicTask(Class taskClass) {
        this.taskClass = taskClass;
    }
}
