/*
 * CMS error codes paired with Chinese message templates, which CException copies. Constants ending
 * in _T carry an "arg0" placeholder that CException fills in.
 */
package com.alipay.oe.industrydata.common.cms.exception;

public enum CErrorEnum {
    PROCESS_SUCCESS("ECO_0000", "处理成功"), 
    /**
     * Shares code ECO_CMS_6666 with the next constant, so a caller that compares only the code
     * cannot tell the templated retry error from the plain one.
     */
    PROCESS_ERR_REREY_T("ECO_CMS_6666", "[arg0]处理失败,需要重试"),
    PROCESS_ERR_REREY("ECO_CMS_6666", "处理失败,需要重试"),
    ILLEGALITY_FILE("ECO_CMS_6668", "文件涉嫌非法内容"), 
    NEED_REVIEW("ECO_CMS_7000", "文件涉嫌非法内容,需要人工审核,审核通过后才可以正常显示"),
    SYSTEM_ERR("ECO_9999", "系统异常"),
    
    PARAMETER_NULL_T("ECO_CMS_9001", "参数[arg0]不能为空"),
    PARAMETER_OVERLENGTH_T("ECO_CMS_9002","参数[arg0]长度非法"),
    PARAMETER_ILLEGALITY_T("ECO_CMS_9003","参数[arg0]格式非法"),
    CONTENT_ILLEGALITY_T("ECO_CMS_9004","内容审查失败:[arg0]"),
    
    CDATA_REPEAT("ECO_CMS_9006", "消息已经存在"),
    
    TEMPLATE_NOT_EXIST("ECO_CMS_7001", "模板不存在"),
    
    OP_REPEAT("ECO_CMS_9007", "消息正在上传中,请勿重复发起");
    
    private String errorCode;
    private String msg;
    
    private CErrorEnum(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
    public String getErrorCode() {
        return errorCode;
    }
    /**
     * Setters change the enum constant itself, so a new value is seen by every later user in the
     * JVM.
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
    
    
}
