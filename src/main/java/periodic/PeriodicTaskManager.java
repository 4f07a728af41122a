package periodic;

public final class PeriodicTaskManager {
    private static final PeriodicTaskManager instance = new PeriodicTaskManager();

    private PeriodicTaskManager() {

    }

    public static PeriodicTaskManager getInstance() {
        return instance;
    }
}
