/*
 * Screens text against a fixed list of sensitive words, loaded once from the classpath resource
 * /secwords.txt with one word per line. All three public checks reject blank input the same way
 * and then use findSecWords for plain substring matching. processSecWords and replaceSecWords also
 * mask each hit with asterisks of the same length.
 */
package com.alipay.oe.industrydata.common.service.facade.impl;

import com.alipay.oe.industrydata.common.service.facade.InfoSecCheckFacade;
import com.alipay.oe.industrydata.common.service.facade.model.result.InfoSecCheckResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class InfoSecCheckFacadeImpl implements InfoSecCheckFacade {

    private final List<String> secWords;

    public InfoSecCheckFacadeImpl() throws IOException {
        // getResourceAsStream returns null for a missing resource and InputStreamReader then
        // throws, so construction fails without the file.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
            getClass().getResourceAsStream("/secwords.txt"), StandardCharsets.UTF_8))) {
            // Lines are trimmed and blank ones dropped, so an empty word can never match every
            // text.
            secWords = reader.lines().map(String::trim).filter(word -> !word.isEmpty())
                .collect(Collectors.toList());
        }
    }

    @Override
    public Result<List<String>> checkSecWords(String content, String bizProdScene, String bizProdCode) {
        if (FacadeSupport.isBlank(content, bizProdScene, bizProdCode)) {
            return Result.initWithInvalidParameter();
        }
        return FacadeSupport.success(findSecWords(content));
    }

    @Override
    public Result<InfoSecCheckResult> processSecWords(String content, String bizProdScene, String bizProdCode) {
        if (FacadeSupport.isBlank(content, bizProdScene, bizProdCode)) {
            return Result.initWithInvalidParameter();
        }
        List<String> words = findSecWords(content);
        InfoSecCheckResult checkResult = new InfoSecCheckResult();
        checkResult.setSourceText(content);
        checkResult.setProcessedText(starOut(content, words));
        checkResult.setSecWordsNum(words.size());
        checkResult.setSecWords(words);
        return FacadeSupport.success(checkResult);
    }

    @Override
    public Result<String> replaceSecWords(String content, String bizProdScene, String bizProdCode) {
        if (FacadeSupport.isBlank(content, bizProdScene, bizProdCode)) {
            return Result.initWithInvalidParameter();
        }
        return FacadeSupport.success(starOut(content, findSecWords(content)));
    }

    private List<String> findSecWords(String content) {
        List<String> found = new ArrayList<>();
        for (String word : secWords) {
            // Matching is case-sensitive and by substring, so a word inside a longer word counts.
            // Each list word is reported at most once, in file order, however often it occurs.
            if (content.contains(word)) {
                found.add(word);
            }
        }
        return found;
    }

    private static String starOut(String content, List<String> words) {
        for (String word : words) {
            // Builds a run of '*' as long as the word, e.g. "abc" becomes "***". Words are
            // replaced in list order, so a word overlapping an earlier one may no longer be found
            // once that one is masked.
            content = content.replace(word, new String(new char[word.length()]).replace('\0', '*'));
        }
        return content;
    }
}
