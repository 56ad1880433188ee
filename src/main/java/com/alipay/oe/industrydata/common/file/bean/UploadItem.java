/*
 * One file upload for PicFacadeImpl.upload: token must name an unexpired grant whose filename and
 * tp equal these fields, and content holds the raw bytes written under that filename.
 */
package com.alipay.oe.industrydata.common.file.bean;

public class UploadItem {

    private String filename;

    private String tp;

    private String token;

    private byte[] content;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
