/*
 * Tests Translator against four small dictionary files written to a temporary folder before each
 * test. The tests cover longest match, the first of several meanings split by "/", the order in
 * which dictionaries are tried, and text outside Chinese characters passing through with spaces
 * added only around translated pieces.
 */
package com.belvaria.app;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Translator translator;

    /**
     * Writes UTF-8 text to a new file in the rule's folder and returns its absolute path, which is
     * what the Translator constructor is given.
     */
    private String write(String name, String text) throws IOException {
        File file = folder.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(text.getBytes("UTF-8"));
        out.close();
        return file.getAbsolutePath();
    }

    @Before
    public void setUp() throws IOException {
        // The files are passed in the order HanViet, BelvaRia, Names, VietHoa; each test's
        // expected text depends on which file holds which entry.
        translator = new Translator(
                write("HanViet.txt", "长=trường/trưởng\n老=lão\n萧=tiêu\n炎=viêm\n你=nhĩ\n好=hảo\n第=đệ\n章=chương\n"),
                write("BelvaRia.txt", "你好=xin chào/chào bạn\n萧炎=nóng\n长=dài\n你好吗\n"),
                write("Names.txt", "萧炎=Tiêu Viêm\n"),
                write("VietHoa.txt", "长老=trưởng lão\n长=trường/trưởng\n"));
        translator.loadData();
    }

    @Test
    public void longestMatchFirstMeaningAndSpaces() {
        // The two-character VietHoa phrase wins over the one-character one; "/" keeps the first.
        assertEquals("trưởng lão trường", translator.toHanViet("长老长"));
        assertEquals("xin chào", translator.toBelvaRia("你好"));
    }

    @Test
    public void dictionariesAreTriedInOrder() {
        // Names before BelvaRia before HanViet; toHanViet uses neither Names nor BelvaRia.
        assertEquals("Tiêu Viêm xin chào dài lão", translator.toBelvaRia("萧炎你好长老"));
        assertEquals("tiêu viêm nhĩ hảo trưởng lão", translator.toHanViet("萧炎你好长老"));
    }

    @Test
    public void nonChineseTextPassesUnchanged() {
        String script = "if (a < b && c.d(\"x\") != '1') { e = [f, 2]; } // ok=no\n";
        assertEquals(script, translator.toBelvaRia(script));
        // The full-width comma is no dictionary entry, so it passes through with no space added
        // next to it.
        assertEquals("var t = \"xin chào，Tiêu Viêm\";", translator.toBelvaRia("var t = \"你好，萧炎\";"));
        // Letters and digits next to a piece get a space; the line "你好吗" without "=" is no entry.
        assertEquals("abc đệ 1 chương", translator.toBelvaRia("abc第1章"));
        assertEquals("xin chào 吗", translator.toBelvaRia("你好吗"));
    }
}
