/*
 * Stores uploaded files in one directory under a two-step grant protocol. First, applyToken checks
 * a requested filename and tp and records a grant under a random UUID token with an absolute
 * expiry. Then upload accepts bytes only with a live token whose grant matches the item. Grants
 * live in memory, a token is dropped after its successful upload, and the batch applyToken calls
 * the single one for each filename.
 */
package com.alipay.oe.industrydata.common.file.impl;

import com.alipay.oe.industrydata.common.file.PicFacade;
import com.alipay.oe.industrydata.common.file.bean.STSApply;
import com.alipay.oe.industrydata.common.file.bean.STSBatchApply;
import com.alipay.oe.industrydata.common.file.bean.UploadItem;
import com.alipay.oe.industrydata.common.file.exception.FileErrorEnum;
import com.alipay.oe.industrydata.common.file.exception.FileException;
import com.alipay.oe.industrydata.common.service.facade.impl.FacadeSupport;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PicFacadeImpl implements PicFacade {

    /**
     * The directory is created on the first successful upload, not here.
     */
    private final File fileDir;

    /**
     * The grant of each token; its expTime holds the moment, in milliseconds, that it expires.
     */
    private final Map<String, STSApply> grants = new ConcurrentHashMap<>();

    public PicFacadeImpl(String fileDir) {
        this.fileDir = new File(fileDir);
    }

    @Override
    public void upload(UploadItem item) throws FileException {
        // ConcurrentHashMap.get throws on a null key, so a null token is treated as having no
        // grant.
        STSApply grant = item.getToken() == null ? null : grants.get(item.getToken());
        // Unknown, expired and mismatched tokens all yield the same "token" error; a grant whose
        // expTime equals the current millisecond still passes.
        if (grant == null || grant.getExpTime() < System.currentTimeMillis()
            || !Objects.equals(grant.getFilename(), item.getFilename()) || !Objects.equals(grant.getTp(), item.getTp())) {
            throw new FileException(FileErrorEnum.PARAMETER_ILLEGALITY_T, "token");
        }
        if (item.getContent() == null) {
            throw new FileException(FileErrorEnum.PARAMETER_NULL_T, "content");
        }
        // The filename equals the grant's, which applyToken checked for separators, so the file
        // lands directly inside fileDir.
        File file = new File(fileDir, item.getFilename());
        // This is checked again because the file may have appeared after the token was issued.
        if (file.exists()) {
            throw new FileException(FileErrorEnum.FILE_EXIST);
        }
        try {
            // Creates fileDir and any missing parents; does nothing when the directory already
            // exists.
            Files.createDirectories(fileDir.toPath());
            Files.write(file.toPath(), item.getContent());
        } catch (IOException e) {
            throw new FileException(FileErrorEnum.SYSTEM_ERR);
        }
        // The token is removed only after the write succeeds, so it is single-use, and a failed
        // write leaves it usable until it expires.
        grants.remove(item.getToken());
    }

    @Override
    public List<String> applyToken(STSBatchApply stsApply) throws FileException {
        if (stsApply.getFilename() == null || stsApply.getFilename().isEmpty()) {
            throw new FileException(FileErrorEnum.PARAMETER_NULL_T, "filename");
        }
        List<String> tokens = new ArrayList<>();
        // Tokens come back in filename order. The first invalid filename throws, but the grants
        // already issued for earlier names stay recorded.
        for (String filename : stsApply.getFilename()) {
            STSApply single = new STSApply();
            single.setFilename(filename);
            single.setTp(stsApply.getTp());
            single.setExpTime(stsApply.getExpTime());
            tokens.add(applyToken(single));
        }
        return tokens;
    }

    @Override
    public String applyToken(STSApply stsApply) throws FileException {
        if (FacadeSupport.isBlank(stsApply.getFilename())) {
            throw new FileException(FileErrorEnum.PARAMETER_NULL_T, "filename");
        }
        if (FacadeSupport.isBlank(stsApply.getTp())) {
            throw new FileException(FileErrorEnum.PARAMETER_NULL_T, "tp");
        }
        // Rejecting both separator kinds keeps the file a direct child of fileDir on either
        // platform.
        if (stsApply.getFilename().contains("/") || stsApply.getFilename().contains("\\")) {
            throw new FileException(FileErrorEnum.PARAMETER_ILLEGALITY_T, "filename");
        }
        // Here expTime is a duration in seconds; the stored grant turns it into an absolute time.
        if (stsApply.getExpTime() <= 0) {
            throw new FileException(FileErrorEnum.PARAMETER_ILLEGALITY_T, "expTime");
        }
        if (new File(fileDir, stsApply.getFilename()).exists()) {
            throw new FileException(FileErrorEnum.FILE_EXIST);
        }
        STSApply grant = new STSApply();
        grant.setFilename(stsApply.getFilename());
        grant.setTp(stsApply.getTp());
        // Seconds become an absolute millisecond deadline, e.g. expTime 60 at now = 1,000,000
        // gives 1,060,000.
        grant.setExpTime(System.currentTimeMillis() + stsApply.getExpTime() * 1000);
        String token = UUID.randomUUID().toString();
        grants.put(token, grant);
        return token;
    }
}
