/*
 * Stand-in for the host program's pdf.PdfCreatorRoot, which can't be had here: picks the Pdf_v#
 * class for the declaration's period from the plug-in's date-version table.
 */
package pdf;

import dec.Info;

public abstract class PdfCreatorRoot
{
    private String _name;
    private String[] _dateVersionTable;

    protected void initialize(String name, String[] dateVersionTable)
    {
        _name = name;
        _dateVersionTable = dateVersionTable;
    }

    /**
     * Draws the declaration with the class of the last table row whose period (yyyy-mm) is not
     * after the declaration's, and returns that class's result.
     */
    public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
    {
        String period = info._an + "-" + (info._luna.length() < 2 ? "0" : "") + info._luna;
        String[] row = null;
        for (String line : _dateVersionTable)
            if (line.substring(0, 7).compareTo(period) <= 0)
                row = line.split(" ");
        if (row == null)
            return "nu exista formular PDF pentru perioada " + period;
        info._version = row[1];
        try
        {
            PdfRoot pdf = (PdfRoot) Class.forName(_name + ".Pdf_v" + row[2]).getDeclaredConstructor().newInstance();
            return pdf.createPdf(info, pdfFile, xmlFile, attFile);
        }
        catch (ReflectiveOperationException exc)
        {
            return "eroare clasa PDF: " + exc;
        }
    }

    public abstract int getZipOption();
}
