/*
 * Runtime exception that carries a numeric error code and an ErrorType alongside its message, so a
 * catcher can branch on either without parsing the message text.
 */
package com.umeng.pro;

public class ApiException extends RuntimeException {

    // 状态码
    private int errorCode;

    private ErrorType errorType;

    public ApiException(String message, int errorCode, ErrorType errorType) {
        super(message);
        this.errorCode = errorCode;
        this.errorType = errorType;

    }

	public int getErrorCode() {
		return errorCode;
	}

	public ErrorType getErrorType(){
        return errorType;
    }
  
}
