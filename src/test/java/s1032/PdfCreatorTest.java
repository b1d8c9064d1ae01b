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

    PdfReader draw(String an, String luna) throws Exception
    {
        Info info = new Info(XML);
        info._an = an;
        info._luna = luna;
        String pdf = dir.resolve("s1032.pdf").toString();
        assertEquals("", new PdfCreator().createPdf(info, pdf, XML, null));
        return new PdfReader(pdf);
    }

    @Test
    void v0DrawsFixedYearRawCaenAndTotalDatorii() throws Exception
    {
        PdfReader reader = draw("2012", "12");
        AcroFields fields = reader.getAcroFields();
        assertEquals("S1032_P1.0.0", fields.getField("universalCode"));
        assertEquals("6419", fields.getField("caen"));
        assertEquals("1250000", fields.getField("total_datorii"));
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("incheiate la 30.06.2012 de catre"));
    }

    @Test
    void v1TakesTitleYearFromPeriod() throws Exception
    {
        PdfReader reader = draw("2013", "1");
        AcroFields fields = reader.getAcroFields();
        assertEquals("S1032_P2.0.1", fields.getField("universalCode"));
        assertEquals("6419", fields.getField("caen"));
        assertEquals("1250000", fields.getField("total_datorii"));
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("incheiate la 30.06.2013 de catre"));
    }

    @Test
    void v2NamesCaenClassAndReadsLongTotalKey() throws Exception
    {
        PdfReader reader = draw("2014", "6");
        AcroFields fields = reader.getAcroFields();
        assertEquals("S1032_P3.0.0", fields.getField("universalCode"));
        assertEquals("6419 - Alte activitati de intermedieri monetare", fields.getField("caen"));
        assertEquals("1375000", fields.getField("total_datorii"));
        assertTrue(new PdfTextExtractor(reader).getTextFromPage(1).contains("incheiate la 30.06.2014 de catre"));
    }

    @Test
    void errorsComeBackAsText() throws Exception
    {
        String pdf = dir.resolve("s1032.pdf").toString();

        String txt = new PdfCreator().createPdf(new Info(XML), dir.resolve("missing/s1032.pdf").toString(), XML, null);
        assertFalse(txt.isEmpty());
        assertFalse(txt.startsWith("eroare scriere PDF"));

        Path noMc = dir.resolve("nomc.xml");
        Files.writeString(noMc, Files.readString(Path.of(XML)).replace("bifaMC=\"1\"", ""));
        txt = new PdfCreator().createPdf(new Info(noMc.toString()), pdf, noMc.toString(), null);
        assertTrue(txt.startsWith("eroare scriere PDF: java.lang.NullPointerException"), txt);

        Info early = new Info(XML);
        early._an = "2011";
        assertFalse(new PdfCreator().createPdf(early, dir.resolve("early.pdf").toString(), XML, null).isEmpty());
        assertFalse(new File(dir.resolve("early.pdf").toString()).exists());
    }
}
