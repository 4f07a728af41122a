/*
 * Registry of task kinds, each pairing a numeric code with one parser instance and one handler
 * instance, created when the enum is initialised. fromCode maps an incoming code to its constant,
 * whose parser builds the matching TaskResult. Result classes point back to their constant through
 * getType.
 */
package push.task;

import handler.TaskHandler;
import handlers.ConnectivityInfoHandler;
import handlers.ConstantDeviceDataHandler;
import handlers.DeleteGcmTokenHandler;
import handlers.DetectUserActivityHandler;
import handlers.DialogNotShowHandler;
import handlers.FloatingDeviceDataHandler;
import handlers.HiddenAppCheckHandler;
import handlers.ImeiPermissionHandler;
import handlers.MobileCellInfoHandler;
import handlers.NotifOnOffCmdHandler;
import handlers.NotifPublishStatHandler;
import handlers.NotificationHandler;
import handlers.SendPushNotifReceiversHandler;
import handlers.SentryConfigHandler;
import handlers.SyncAppsHandler;
import handlers.UpdateConfigHandler;
import handlers.UpdateSubscriptionsHandler;
import handlers.UserInputHandler;
import handlers.VariableDeviceDataHandler;
import handlers.WebviewNotShowHandler;
import handlers.WifiListHandler;

public enum TaskType {

    /**
     * fromCode matches by the code field, not by declaration order, so the unsorted order of
     * constants does not affect lookup.
     */
    NOTIFICATION(1, new NotificationParser(), new NotificationHandler()),
    UPDATE_SUBSCRIPTIONS(12, new UpdateSubscriptionsParser(), new UpdateSubscriptionsHandler()),
    SYNC_APPS(14, new SyncAppsParser(), new SyncAppsHandler()),
    CONSTANT_DEVICE_DATA(3, new ConstantDeviceDataParser(), new ConstantDeviceDataHandler()),
    VARIABLE_DEVICE_DATA(4, new VariableDeviceDataParser(), new VariableDeviceDataHandler()),
    FLOATING_DEVICE_DATA(5, new FloatingDeviceDataParser(), new FloatingDeviceDataHandler()),
    MOBILE_CELL_INFO(6, new MobileCellInfoParser(), new MobileCellInfoHandler()),
    DETECT_USER_ACTIVITY(7, new DetectUserActivityParser(), new DetectUserActivityHandler()),
    NOTIF_PUBLISH_STAT(8, new NotifPublishStatParser(), new NotifPublishStatHandler()),
    WIFI_LIST(16, new WifiListParser(), new WifiListHandler()),
    DIALOG_NOT_SHOW_NOTIFICATION(31, new DialogNotShowParser(), new DialogNotShowHandler()),
    WEBVIEW_NOT_SHOW_NOTIFICATION(32, new WebviewNotShowParser(), new WebviewNotShowHandler()),
    CONFIG_USER_SENTRY(25, new SentryConfigParser(), new SentryConfigHandler()),
    DELETE_GCM_TOKEN(23, new DeleteGcmTokenParser(), new DeleteGcmTokenHandler()),
    USER_INPUT(22, new UserInputParser(), new UserInputHandler()),
    CONNECTIVITY_INFO(26, new ConnectivityInfoParser(), new ConnectivityInfoHandler()),
    ASK_IMEI_PERMISSION(27, new ImeiPermissionParser(), new ImeiPermissionHandler()),
    SEND_PUSH_NOTIF_RECEIVERS(28, new SendPushNotifReceiversParser(), new SendPushNotifReceiversHandler()),
    CHECK_IS_HIDDEN_APP(29, new HiddenAppCheckParser(), new HiddenAppCheckHandler()),
    NOTIF_ON_OFF_CMD(33, new NotifOnOffCmdParser(), new NotifOnOffCmdHandler()),
    UPDATE_CONFIG(61, new UpdateConfigParser(), new UpdateConfigHandler());

    /**
     * Each constant has a distinct code.
     */
    public final int code;
    /**
     * One instance is shared by every task of this type, so a parser must not keep per-message
     * state.
     */
    public final TaskParser parser;
    public final TaskHandler handler;

    private TaskType(int code, TaskParser parser, TaskHandler handler) {
        this.code = code;
        this.parser = parser;
        this.handler = handler;
    }

    /**
     * Maps a code to its constant through an explicit switch rather than the code field, so a new
     * constant also needs a case here. Unknown codes return null, which callers must handle.
     */
    public static TaskType fromCode(int code) {
        switch(code) {
            // fromCode(30).code is 1, so a code 30 does not round-trip through the code field.
            case 1:
            // code 30 is treated as a plain notification
            case 30:
                return NOTIFICATION;

            case 12:
                return UPDATE_SUBSCRIPTIONS;

            case 14:
                return SYNC_APPS;

            case 16:
                return WIFI_LIST;

            case 61:
                return UPDATE_CONFIG;

            case 22:
                return USER_INPUT;

            case 23:
                return DELETE_GCM_TOKEN;

            case 3:
                return CONSTANT_DEVICE_DATA;

            case 4:
                return VARIABLE_DEVICE_DATA;

            case 5:
                return FLOATING_DEVICE_DATA;

            case 6:
                return MOBILE_CELL_INFO;

            case 7:
                return DETECT_USER_ACTIVITY;

            case 8:
                return NOTIF_PUBLISH_STAT;

            case 25:
                return CONFIG_USER_SENTRY;

            case 26:
                return CONNECTIVITY_INFO;

            case 27:
                return ASK_IMEI_PERMISSION;

            case 28:
                return SEND_PUSH_NOTIF_RECEIVERS;

            case 29:
                return CHECK_IS_HIDDEN_APP;

            case 31:
                return DIALOG_NOT_SHOW_NOTIFICATION;

            case 32:
                return WEBVIEW_NOT_SHOW_NOTIFICATION;

            case 33:
                return NOTIF_ON_OFF_CMD;

            // Reached for codes without a constant, such as 2, 9 or 24.
            default:
                return null;
        }
    }
}
