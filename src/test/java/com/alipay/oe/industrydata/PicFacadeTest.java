/*
 * Exercises the file facade's two-step upload. applyToken issues a token for a filename, type and
 * expiry, and upload stores the item's bytes under that filename in the directory the base class
 * gave the service. A token is accepted only for the name it was issued for and only once.
 * Failures surface as exceptions whose message starts with an error code, and assertFails checks
 * them.
 */
package com.alipay.oe.industrydata;

import com.alipay.oe.industrydata.common.file.PicFacade;
import com.alipay.oe.industrydata.common.file.bean.STSApply;
import com.alipay.oe.industrydata.common.file.bean.STSBatchApply;
import com.alipay.oe.industrydata.common.file.bean.UploadItem;
import com.alipay.oe.industrydata.common.file.exception.FileException;
import org.junit.Test;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class PicFacadeTest extends ServiceTestBase {

    private final PicFacade facade = proxy(PicFacade.class);

    private static STSApply apply(String filename, long expTime) {
        STSApply apply = new STSApply();
        apply.setFilename(filename);
        apply.setTp("png");
        apply.setExpTime(expTime);
        return apply;
    }

    private static UploadItem item(String filename, String token) {
        UploadItem item = new UploadItem();
        item.setFilename(filename);
        item.setTp("png");
        item.setToken(token);
        item.setContent(new byte[] {1, 2, 3});
        return item;
    }

    @Test
    public void tokenLetsTheFileBeUploaded() throws Exception {
        facade.upload(item("one.png", facade.applyToken(apply("one.png", 60))));
        // The upload lands as a file named after the item in fileDir, holding exactly the bytes
        // sent.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(fileDir.resolve("one.png")));
    }

    @Test
    public void batchGivesOneTokenPerNameInOrder() throws FileException {
        STSBatchApply batch = new STSBatchApply();
        batch.setFilename(Arrays.asList("a.png", "b.png"));
        batch.setTp("png");
        batch.setExpTime(60);
        List<String> tokens = facade.applyToken(batch);
        assertEquals(2, tokens.size());
        // Tokens come back in the order of the names, so b.png's token is refused for a.png; that
        // refused attempt does not use it up, since b.png still uploads with it afterwards.
        assertFails("ECO_F_9003", "[token]", () -> facade.upload(item("a.png", tokens.get(1))));
        facade.upload(item("a.png", tokens.get(0)));
        facade.upload(item("b.png", tokens.get(1)));
    }

    @Test
    public void errors() throws FileException {
        // An expiry of 0 fails naming expTime, and a single-space name fails naming filename,
        // under different codes.
        assertFails("ECO_F_9003", "[expTime]", () -> facade.applyToken(apply("late.png", 0)));
        assertFails("ECO_F_9001", "[filename]", () -> facade.applyToken(apply(" ", 60)));
        String token = facade.applyToken(apply("used.png", 60));
        facade.upload(item("used.png", token));
        // Reusing a spent token is refused. Asking for a token for a name already uploaded gives
        // ECO_F_6669, and the empty arg matches any message text, so only the code is checked.
        assertFails("ECO_F_9003", "[token]", () -> facade.upload(item("used.png", token)));
        assertFails("ECO_F_6669", "", () -> facade.applyToken(apply("used.png", 60)));
    }
}
