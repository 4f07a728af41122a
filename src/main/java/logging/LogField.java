package logging;

public final class LogField {
    public final String name;
    public final String value;

    public LogField(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
