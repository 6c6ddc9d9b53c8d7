/*
 * Holds a billing response code with its message; success means code zero.
 */
package unnamed;

/**
 * STAND-IN part of the in-app billing helper (shape of the Play Billing v3 sample's IabResult):
 * the response code of a billing operation and its message.
 */
public class ApiError {

    int response;
    String message;

    public ApiError(int response, String message) {
        this.response = response;
        if (message == null || message.trim().length() == 0) {
            this.message = BillingHelper.getResponseDesc(response);
        } else {
            this.message = message + " (response: " + BillingHelper.getResponseDesc(response) + ")";
        }
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == BillingHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + getMessage();
    }
}
