package com.alipay.oe.industrydata.common.service.facade.model.result;

import java.util.List;

/**
 * Not Serializable and without a toString of its own, unlike the other results.
 */
public class InfoSecCheckResult {
    /** 原始文案 */
    private String sourceText;
    /** 处理后文案 */
    private String processedText;
    /** 敏感词数目 */
    private int    secWordsNum;
    /** 敏感词列表 */
    private List<String> secWords;

    /**
     * @return the sourceText
     */
    public String getSourceText() {
        return sourceText;
    }

    /**
     * @param sourceText 
     *      the sourceText to set
     */
    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    /**
     * @param processedText the processedText to set
     */
    public void setProcessedText(String processedText) {
        this.processedText = processedText;
    }

    /**
     * @return the processedText
     */
    public String getProcessedText() {
        return processedText;
    }

    /**
     * @return the secWordsNum
     */
    public int getSecWordsNum() {
        return secWordsNum;
    }

    /**
     * @param secWordsNum 
     *      the secWordsNum to set
     */
    public void setSecWordsNum(int secWordsNum) {
        // secWordsNum is stored on its own and is not derived from secWords; callers keep the two
        // consistent, e.g. a list of 3 words with a count of 3.
        this.secWordsNum = secWordsNum;
    }

    /**
     * @return the secWords
     */
    public List<String> getSecWords() {
        return secWords;
    }

    /**
     * @param secWords 
     *      the secWords to set
     */
    public void setSecWords(List<String> secWords) {
        this.secWords = secWords;
    }
}
