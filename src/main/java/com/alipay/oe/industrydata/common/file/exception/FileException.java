/*
 * Checked exception for file operations, holding a code and a message taken from a FileErrorEnum
 * or from raw strings. It reports them as "code:message".
 */
package com.alipay.oe.industrydata.common.file.exception;

public class FileException extends Exception {

    private String errorCode;

    private String Msg;
    
    public FileException() {
        super();
    }
    
    @Override
    public String getMessage() {
        // Built from the fields rather than from Throwable's own message, which no constructor
        // sets; a null code prints as "null".
        return new StringBuilder(String.valueOf(errorCode)).append(":").append(Msg).toString();
    }
    
    
    public FileException(FileErrorEnum fileErrorEnum, String msgarg0) {
        this.errorCode = fileErrorEnum.getErrorCode();
        // msgarg0 is a regex replacement string, so a "$" or "\" in it is interpreted and null
        // throws; PARAMETER_OVERLENGTH_T with "name" yields code ECO_F_9002 and "参数[name]长度非法".
        this.Msg = fileErrorEnum.getMsg().replaceAll("arg0", msgarg0);
    }

    
    
    public FileException(String errorCode,String msg, String msgarg0) {
        this.errorCode = errorCode;
        this.Msg = msg.replaceAll("arg0", msgarg0);
    }

    public FileException(FileErrorEnum fileErrorEnum) {
        this.errorCode = fileErrorEnum.getErrorCode();
        this.Msg = fileErrorEnum.getMsg();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

}
