/*
 * File-service error codes with Chinese templates, all prefixed ECO_F_. FileException copies the
 * code and message and replaces "arg0" in the _T templates.
 */
package com.alipay.oe.industrydata.common.file.exception;

public enum FileErrorEnum {
    
    PROCESS_SUCCESS("ECO_F_0000", "处理成功"), 
    PROCESS_ERR_REREY_T("ECO_F_6666", "[arg0]处理失败,需要重试"),
    ILLEGALITY_FILE("ECO_F_6668", "文件涉嫌非法内容"),
    NEED_REVIEW("ECO_F_7000", "文件涉嫌非法内容,需要人工审核,审核通过后才可以正常显示"),
    FILE_EXIST("ECO_F_6669","文件已经存在"),
    SYSTEM_ERR("ECO_F_9999", "系统异常"),
    
    PARAMETER_NULL_T("ECO_F_9001", "参数[arg0]不能为空"),
    PARAMETER_OVERLENGTH_T("ECO_F_9002","参数[arg0]长度非法"),
    PARAMETER_ILLEGALITY_T("ECO_F_9003","参数[arg0]格式非法");
    
    private FileErrorEnum(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
    public String getErrorCode() {
        return errorCode;
    }
    /**
     * Setting a field changes the shared enum constant for every later reader in the JVM.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    /**
     * Declared after the constructor, which Java allows; every constant sets both fields through
     * that constructor.
     */
    private String errorCode;
    private String msg;
}
