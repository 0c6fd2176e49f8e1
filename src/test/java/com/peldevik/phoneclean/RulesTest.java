/*
 * Checks the rules the clean tab's jobs rest on: paging, mode lookup, add and delete in the
 * block-number store, lookup of virus MD5s, and the MD5 of files on disk. Block entries and test
 * files come from CleanTabTest's entry and file helpers, and the store is opened on the inherited
 * app.
 */
package com.peldevik.phoneclean;

import com.peldevik.phoneclean.BlackContact.BlackContactInfo;
import com.peldevik.phoneclean.BlackContact.BlackNumberDBOperation;
import com.peldevik.phoneclean.model.AntiVirus.AntiVirusDao;
import com.peldevik.phoneclean.util.MD5Utils;

import org.junit.Test;

import java.io.File;
import java.util.List;

import static com.peldevik.phoneclean.CleanTabTest.EICAR;
import static com.peldevik.phoneclean.CleanTabTest.entry;
import static com.peldevik.phoneclean.CleanTabTest.file;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the clean tab's jobs rest on: the block list store, the virus list and file MD5s.
 */
public class RulesTest extends AppTestBase {

    @Test
    public void blackNumbers_duplicatesPagingModesUnknown() {
        BlackNumberDBOperation db = new BlackNumberDBOperation(app);
        // Numbers run from 3000 to 30016, and i % 4 cycles their modes through 0, 1, 2 and 3, so
        // 3001 gets mode 1 and 3003 gets mode 3.
        for (int i = 0; i < 17; i++) {
            assertTrue(db.add(entry("300" + i, "label" + i, i % 4)));
        }
        assertEquals(17, db.getTotalNum());
        // Newest first, pages of the given size from page 0.
        List<BlackContactInfo> first = db.getPageBlackNumber(0, 15);
        assertEquals(15, first.size());
        assertEquals("30016", first.get(0).PhoneNumber);
        assertEquals("label16", first.get(0).ContactName);
        // Page 1 holds the two oldest entries, 3001 then 3000; page 2 starts past the end and is
        // empty.
        List<BlackContactInfo> second = db.getPageBlackNumber(1, 15);
        assertEquals(2, second.size());
        assertEquals("3000", second.get(1).PhoneNumber);
        assertTrue(db.getPageBlackNumber(2, 15).isEmpty());

        assertEquals(1, db.getBlackContactMode("3001"));
        assertEquals(3, db.getBlackContactMode("3003"));
        // Mode 0 for 3004 is also the answer for an unknown or null number, so 0 cannot tell the
        // two apart.
        assertEquals(0, db.getBlackContactMode("3004"));
        assertEquals(0, db.getBlackContactMode("99999"));
        assertEquals(0, db.getBlackContactMode(null));

        assertTrue(db.isNumberExist("3005"));
        // 300 is a prefix of every stored number yet is not found, so the lookup needs an exact
        // match.
        assertFalse(db.isNumberExist("300"));
        assertTrue(db.add(entry("3005", "", 1)));
        // The delete succeeds though its mode 0 differs from the stored 1, so mode is not part of
        // the match; a second delete returns false.
        assertTrue(db.delete(entry("3005", "", 0)));
        assertFalse(db.isNumberExist("3005"));
        assertFalse(db.delete(entry("3005", "", 0)));
        assertEquals(16, db.getTotalNum());
    }

    @Test
    public void antiVirus_eicarFound_otherMd5NotFound() {
        assertEquals("EICAR-Test-File", AntiVirusDao.checkVirus("44d88612fea8a8f36de82e1278abb02f"));
        // Upper-case hex finds the same entry, so the lookup ignores letter case.
        assertEquals("EICAR-Test-File", AntiVirusDao.checkVirus("44D88612FEA8A8F36DE82E1278ABB02F"));
        assertNull(AntiVirusDao.checkVirus("900150983cd24fb0d6963f7d28e17f72"));
        assertNull(AntiVirusDao.checkVirus(null));
    }

    @Test
    public void md5_ofFile_nullWhenMissing() throws Exception {
        // The digest is lower-case hex, the same string the virus list holds for EICAR.
        assertEquals("44d88612fea8a8f36de82e1278abb02f", MD5Utils.getFileMd5(file("eicar.com", EICAR)));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.getFileMd5(file("abc.txt", "abc")));
        assertNull(MD5Utils.getFileMd5(new File(app.getFilesDir(), "missing.apk").getPath()));
        // A directory gives null, as a missing file and a null path do, rather than throwing.
        assertNull(MD5Utils.getFileMd5(app.getFilesDir().getPath()));
        assertNull(MD5Utils.getFileMd5(null));
    }
}
