/*
 * Checked exception that wraps an ApiError. Every constructor ends in the (ApiError, Exception)
 * one, which uses the error's message as the exception message and keeps the error for getError.
 */
package unnamed;

public class ApiException extends Exception {
    ApiError error;

    public ApiException(int code, String message) {
        this(new ApiError(code, message));
    }

    public ApiException(int code, String message, Exception e) {
        this(new ApiError(code, message), e);
    }

    public ApiException(ApiError error) {
        this(error, null);
    }

    public ApiException(ApiError error, Exception e) {
        super(error.getMessage(), e);
        this.error = error;
    }

    public ApiError getError() {
        return error;
    }
}
