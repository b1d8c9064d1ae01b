/*
 * Draws the sample declaration into a temporary folder, once for each of three periods, and reads
 * the PDF back to check the universalCode, caen and total_datorii fields and the first page's
 * title. It also checks that failures come back as error text instead of exceptions.
 */
package s1032;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.AcroFields;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import dec.Info;

/** Draws the sample declaration as the host does, for the period given, and reads the PDF back. */
class PdfCreatorTest
{
    static final String XML = "stubs/s1032.xml";

    @TempDir
    Path dir;

    /**
     * Overrides the year and month read from the XML, so the date-version table picks a different
     * drawing class.
     */
    void assertDrawn(String an, String luna, String universalCode, String caen, String total) throws Exception
    {
        Info info = new Info(XML);
        info._an = an;
        info._luna = luna;
        String pdf = dir.resolve("s1032.pdf").toString();
        // An empty result means the PDF was drawn and closed.
        assertEquals("", new PdfCreator().createPdf(info, pdf, XML, null));
        PdfReader reader = new PdfReader(pdf);
        AcroFields fields = reader.getAcroFields();
        assertEquals(universalCode, fields.getField("universalCode"));
        assertEquals(caen, fields.getField("caen"));
        assertEquals(total, fields.getField("total_datorii"));
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("incheiate la 30.06." + an + " de catre"));
    }

    @Test
    void v0DrawsRawCaenAndTotalDatorii() throws Exception
    {
        assertDrawn("2012", "12", "S1032_P1.0.0", "6419", "1250000");
    }

    @Test
    void v1TakesTitleYearFromPeriod() throws Exception
    {
        // A month of "1" is padded to "01" before the period is compared with the table.
        assertDrawn("2013", "1", "S1032_P2.0.1", "6419", "1250000");
    }

    @Test
    void v2NamesCaenClassAndReadsLongTotalKey() throws Exception
    {
        // Only this period names the CAEN class, and the same XML gives a different total.
        assertDrawn("2014", "6", "S1032_P3.0.0", "6419 - Alte activitati de intermedieri monetare", "1375000");
    }

    @Test
    void errorsComeBackAsText() throws Exception
    {
        String pdf = dir.resolve("s1032.pdf").toString();

        // The folder "missing" does not exist, so opening the output file fails before any drawing
        // starts.
        String txt = new PdfCreator().createPdf(new Info(XML), dir.resolve("missing/s1032.pdf").toString(), XML, null);
        assertFalse(txt.isEmpty());
        assertFalse(txt.startsWith("eroare scriere PDF"));

        Path noMc = dir.resolve("nomc.xml");
        // Drops the bifaMC attribute, so getValue returns null for it and drawing fails with a
        // NullPointerException.
        Files.writeString(noMc, Files.readString(Path.of(XML)).replace("bifaMC=\"1\"", ""));
        txt = new PdfCreator().createPdf(new Info(noMc.toString()), pdf, noMc.toString(), null);
        assertTrue(txt.startsWith("eroare scriere PDF: java.lang.NullPointerException"), txt);

        Info early = new Info(XML);
        early._an = "2011";
        // A 2011 period gets no drawing class in this test, so an error text comes back and no
        // file is written.
        assertFalse(new PdfCreator().createPdf(early, dir.resolve("early.pdf").toString(), XML, null).isEmpty());
        assertFalse(new File(dir.resolve("early.pdf").toString()).exists());
    }
}
