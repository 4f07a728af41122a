package push.task;

import data.MessagePayload;

public final class DialogNotShowParser extends TaskParser {

    public DialogNotShowParser() {

    }

    @Override
    public final TaskResult parse(MessagePayload messagePayload) {
        DialogNotShowResult dialognotshowresult = new DialogNotShowResult();
        parseCommon(dialognotshowresult, messagePayload);
        dialognotshowresult.json = messagePayload;
        return dialognotshowresult;
    }
}
