// Stand-in for Google Play Billing (not available offline): a short description of an exception
// for the billing log (class name and the start of the message).
package billing;

public final class ErrorDetails {
    private ErrorDetails() {
    }

    public static String describe(Exception error) {
        if (error == null) {
            return null;
        }
        String message = error.getMessage();
        if (message != null && message.length() > 40) {
            message = message.substring(0, 40);
        }
        return error.getClass().getSimpleName() + ":" + message;
    }
}
