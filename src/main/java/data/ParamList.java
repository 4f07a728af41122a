package data;

import java.util.ArrayList;

/* a list of MessagePayload values: String, number, Boolean, MessagePayload or ParamList */
public final class ParamList extends ArrayList<Object> {
    private static final long serialVersionUID = 1L;

    public ParamList() {
        super();
    }
}
