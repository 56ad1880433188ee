/*
 * Contract for uploading an UploadItem and for obtaining tokens for one file or for a batch of
 * files; each method declares FileException for failures.
 */
package com.alipay.oe.industrydata.common.file;

import com.alipay.oe.industrydata.common.file.bean.STSApply;
import com.alipay.oe.industrydata.common.file.bean.STSBatchApply;
import com.alipay.oe.industrydata.common.file.bean.UploadItem;
import com.alipay.oe.industrydata.common.file.exception.FileException;

import java.util.List;

public interface PicFacade {
    
    public void upload(UploadItem item)throws FileException;
    
    public List<String> applyToken(STSBatchApply stsApply)throws FileException;
    
    
    /**
     * The overloads differ only by argument type, so a call with a bare null literal is ambiguous
     * and does not compile without a cast.
     */
    public String applyToken(STSApply stsApply)throws FileException;
}
