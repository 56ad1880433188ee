/*
 * Checked exception holding an error code and a message, built either from a CErrorEnum or from
 * raw strings. getMessage joins the two as "code:message".
 */
package com.alipay.oe.industrydata.common.cms.exception;

public class CException extends Exception {

    private String errorCode;

    private String Msg;

    public CException() {
        super();
    }

    public CException(CErrorEnum cErrorEnum, String msgarg0) {
        this.errorCode = cErrorEnum.getErrorCode();
        // replaceAll reads "arg0" as a regex and msgarg0 as a replacement string, so a "$" or "\"
        // in msgarg0 is interpreted and a null msgarg0 throws; PARAMETER_NULL_T with "title" gives
        // "参数[title]不能为空".
        this.Msg = cErrorEnum.getMsg().replaceAll("arg0", msgarg0);
    }
    
    public CException(String errorCode,String msg, String msgarg0) {
        this.errorCode = errorCode;
        this.Msg = msg.replaceAll("arg0", msgarg0);
    }

    public CException(CErrorEnum cErrorEnum) {
        this.errorCode = cErrorEnum.getErrorCode();
        this.Msg = cErrorEnum.getMsg();
    }
    
    public CException(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.Msg = msg;
    }
    
    @Override
    public String getMessage() {
        // Builds the text from the fields, because no constructor passes a message to Throwable;
        // String.valueOf and append print nulls as "null", so the no-arg constructor yields
        // "null:null".
        return new StringBuilder(String.valueOf(errorCode)).append(":").append(Msg).toString();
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
