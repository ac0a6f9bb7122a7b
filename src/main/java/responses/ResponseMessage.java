/*
 * Maps a Play Billing response code to a message for the user. Codes -3 to 8 have fixed texts, and
 * any other code shows its own number.
 */
package responses;

/**
 * The text shown to the user for a Play Billing response code.
 */
public final class ResponseMessage {
    public final int code;

    public ResponseMessage(int code) {
        this.code = code;
    }

    public String getMessage() {
        switch (code) {
            case -3:
                return "The request timed out";
            case -2:
                return "This feature is not supported";
            case -1:
                return "The billing service is disconnected";
            case 0:
                // 0 is the success code that the billing callbacks check for.
                return "OK";
            case 1:
                return "Purchase canceled";
            case 2:
                return "The network connection is down";
            case 3:
                return "Billing is unavailable";
            case 4:
                return "This item is unavailable";
            case 5:
                return "The purchase request is invalid";
            case 6:
                return "A billing error occurred";
            case 7:
                return "You already own this item";
            case 8:
                return "You do not own this item";
            default:
                // An unknown code such as 12 gives "Billing error 12".
                return "Billing error " + code;
        }
    }
}
