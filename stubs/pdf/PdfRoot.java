/*
 * Stand-in for the host program's pdf.PdfRoot, which can't be had here: draws the form with
 * OpenPDF on one A4 page, y running down from the top of the page, and attaches the declaration.
 */
package pdf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfFileSpecification;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.TextField;

import dec.Info;

public abstract class PdfRoot
{
    /** Defaults for null arguments; defY is the row that the next call without y draws on. */
    protected double defX = 40, defY = 800, defH = 14, defW = 100, defFontS = 12;
    protected int defOptions = 0;

    private String _pdfFile, _xmlFile, _attFile;
    private Document _doc;
    private PdfWriter _writer;

    public abstract String createPdf(Info info, String pdfFile, String xmlFile, String attFile);

    /** The compression level of the attached files: -1 is the default one. */
    public abstract int getZipOption();

    protected void setParams(String pdfFile, String xmlFile, String attFile)
    {
        _pdfFile = pdfFile;
        _xmlFile = xmlFile;
        _attFile = attFile;
    }

    /** Opens the document on the PDF file; returns "" or, when it can't, an error text. */
    protected String createDoc(boolean unused)
    {
        try
        {
            _doc = new Document(PageSize.A4);
            _writer = PdfWriter.getInstance(_doc, new FileOutputStream(_pdfFile));
            _doc.open();
            return "";
        }
        catch (Exception exc)
        {
            return "eroare creare PDF: " + exc;
        }
    }

    protected double drawParag(String text) throws IOException { return drawParag(text, null, null, null, null, defOptions); }

    protected double drawParag(String text, Double x) throws IOException { return drawParag(text, x, null, null, null, defOptions); }

    protected double drawParag(String text, Double x, Double y) throws IOException { return drawParag(text, x, y, null, null, defOptions); }

    /** Writes one line of text on the row y; returns that y. */
    protected double drawParag(String text, Double x, Double y, Double w, Double h, int options) throws IOException
    {
        double top = (y != null ? y : defY), height = (h != null ? h : defH);
        PdfContentByte cb = _writer.getDirectContent();
        cb.beginText();
        cb.setFontAndSize(font(options), (float) defFontS);
        cb.setTextMatrix((float) (x != null ? x : defX), (float) (top - height + 3));
        cb.showText(text);
        cb.endText();
        return nextRow(y, top, height);
    }

    /** Adds the text field name holding value, w wide and h high, on the row y; returns that y. */
    protected double drawField(String name, String value, Double x, Double y, Double w, Double h, int options) throws IOException
    {
        double left = (x != null ? x : defX), top = (y != null ? y : defY), height = (h != null ? h : defH);
        TextField field = new TextField(_writer, new Rectangle((float) left, (float) (top - height), (float) (left + (w != null ? w : defW)), (float) top), name);
        field.setText(value == null ? "" : value);
        field.setFont(font(options));
        field.setFontSize((float) defFontS);
        _writer.addAnnotation(field.getTextField());
        return nextRow(y, top, height);
    }

    /** Attaches the declaration's XML and the attachment, closes the document; returns "" or an error text. */
    protected String finalizeDoc()
    {
        try
        {
            attach(_xmlFile);
            if (_attFile != null)
                attach(_attFile);
            _doc.close();
            return "";
        }
        catch (Exception exc)
        {
            return "eroare inchidere PDF: " + exc;
        }
    }

    private void attach(String file) throws IOException
    {
        _writer.addFileAttachment(PdfFileSpecification.fileEmbedded(_writer, file, new File(file).getName(), null, getZipOption()));
    }

    private static BaseFont font(int options) throws IOException
    {
        return BaseFont.createFont((options & 128) != 0 ? BaseFont.HELVETICA_BOLD : BaseFont.HELVETICA, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
    }

    /** A call without y moves defY down by the row's height, so the next one draws below it. */
    private double nextRow(Double y, double top, double height)
    {
        if (y == null)
            defY -= height;
        return top;
    }
}
