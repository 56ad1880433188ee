/*
 * Tests the sensitive-word facade on one sample text holding fraud twice and gambling once,
 * covering detection, masking, counting and blank input.
 */
package com.alipay.oe.industrydata;

import com.alipay.oe.industrydata.common.service.facade.InfoSecCheckFacade;
import com.alipay.oe.industrydata.common.service.facade.model.result.InfoSecCheckResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class InfoSecCheckFacadeTest extends ServiceTestBase {

    private static final String TEXT = "no fraud, no gambling, no fraud";

    private final InfoSecCheckFacade facade = proxy(InfoSecCheckFacade.class);

    @Test
    public void checkFindsEachWordOnceInDictionaryOrder() {
        Result<java.util.List<String>> result = facade.checkSecWords(TEXT, "CMS", "CDATA");
        // Each word comes back once, gambling before fraud, although fraud occurs first in the
        // text.
        assertEquals(Arrays.asList("gambling", "fraud"), result.getResultContent().getContent());
    }

    @Test
    public void processReturnsSourceStarredTextCountAndWords() {
        InfoSecCheckResult result = facade.processSecWords(TEXT, "CMS", "CDATA").getResultContent().getContent();
        assertEquals(TEXT, result.getSourceText());
        // Every letter of every occurrence becomes a star: fraud gives 5 and gambling 8, while
        // spaces and punctuation stay.
        assertEquals("no *****, no ********, no *****", result.getProcessedText());
        // Counts distinct words, 2, not the 3 occurrences.
        assertEquals(2, result.getSecWordsNum());
        assertEquals(Arrays.asList("gambling", "fraud"), result.getSecWords());
    }

    @Test
    public void replaceStarsOutEveryOccurrence() {
        assertEquals("no *****, no ********, no *****",
            facade.replaceSecWords(TEXT, "CMS", "CDATA").getResultContent().getContent());
    }

    @Test
    public void blankContentIsInvalidParameter() {
        // Whitespace-only content counts as blank and gives sub code INVALID_PARAMETER.
        assertEquals("INVALID_PARAMETER", facade.checkSecWords(" ", "CMS", "CDATA").getSubCode());
    }
}
