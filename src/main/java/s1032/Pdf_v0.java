/*
 * Fills a document begun by createDoc with the s1032 form layout, built from Info values, and
 * closes it through finalizeDoc. setParams receives the pdf, xml and attachment paths before
 * createDoc is called. Placement works through the inherited def* fields, which each step changes
 * in place, and through the y value that one draw call returns and the next call is given.
 */
package s1032;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v0 extends PdfRoot
{
    /**
     * Overwritten by createDoc at the start of every createPdf call, before it is read.
     */
    String txt = "";
   
    /**
     * Returns a non-empty text from createDoc as-is, an error string on any Throwable,
     * and otherwise the result of finalizeDoc.
     */
    public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
    {
        setParams (pdfFile, xmlFile, attFile);

        try 
        { 
            txt = createDoc(false);
            // Drawing starts only when createDoc returns null or empty text; any other text goes
            // back to the caller unchanged.
            if(null == txt || txt.equals(""))
            {
                double y;
                drawParag(" ");
                // Reset on every call. Later steps lower defY and switch defFontS among 16, 14 and
                // 10, so each section relies on the values the step before it left.
                defX = 40; defY = 820; defH = 13; defW = 100; defFontS = 16; defOptions = 16;
                
                drawParag ("Tip situatie financiara: " + info.getValue("tipBIL"), 380.0, null, null, null, 128);
                defY -= 20;
                drawField ("d_rec", " ", null, null, 20.0, 0.0, 1024);
                defFontS = 10;
                // A bifaMC of "0" draws a blank, and any other value, such as "1", draws "X". A
                // null from getValue would throw NullPointerException, which the catch turns into
                // the error string. The returned y feeds the year and month calls on this row.
                y = drawField("mc", info.getValue("bifaMC").equals("0")?" ":"X", null, null, 20.0, null, 47);
                drawParag ("Mari contribuabili care depun bilantul la Bucuresti", 70.0, y);
                drawParag("Anul", 375.0, y);
                drawField("an_r", info._an, 410.0, y, 50.0, null, 15);
                drawParag("Luna", 475.0, y);
                drawField("luna_r", info._luna, 510.0, y, 50.0, null, 15);
                defY -= 5;
                y = drawParag("Suma de control: ", 375.0);
                drawField("totalPlata_A", info._sumaControl, 460.0, y, 100.0, null, 15);
                defY -= 20;

                defFontS = 10;
                // Each label's returned y is handed to its field, so a label and its field must
                // stay in this order.
                y = drawParag("Entitatea");
                drawField("den", info._denumire, 80.0, y, 480.0, null, 15);
                y = drawParag("Adresa");
                drawField("adresa", info._adresa, 80.0, y, 480.0, null, 15);
                y = drawParag("Telefon");
                drawField("telefon", info._telefon, 180.0, y, 120.0, null, 15);
                y = drawParag("Cod unic de inregistrare");
                drawField("cif", info._cif, 180.0, y, 120.0, null, 15);
                y = drawParag("Numar din registrul comertului");
                drawField("regCom", info.getValue("regCom"), 180.0, y, 120.0, null, 15);
                y = drawParag("Forma de proprietate");
                drawField("prop", info.getValue("codPP"), 180.0, y, 380.0, null, 15);
                drawParag("Activitatea preponderenta (cod si denumire clasa CAEN)");
                drawField("caen", info.getValue("caen"), null, null, 520.0, null, 15);
                defY -= 70;
                
                defFontS = 16;
                // The period text is fixed at 30.06.2012 and does not follow info._an.
                drawParag("Raportari contabile semestriale incheiate la 30.06.2012 de catre", 40.0, null, null, null, 128);
                drawParag("sucursalele unor institutii de credit straine", 40.0, null, null, null, 128);
                defY -= 20;
                
                defFontS = 16;
                drawParag("F10 - SITUATIA ACTIVELOR, DATORIILOR SI", 40.0, null, null, null, 128);
                drawParag("CAPITALURILOR PROPRII", 80.0, null, null, null, 128);
                drawParag("F20 - CONTUL DE PROFIT SI PIERDERE", 40.0, null, null, null, 128);
                drawParag("F30 - DATE INFORMATIVE", 40.0, null, null, null, 128);
                
                defY -= 50;
                drawParag("Indicatori", 40.0, null, null, null, 128);
                defFontS = 14;
                // defFontS goes to 14 for each indicator label and back to 10 before its value.
                y = drawParag("1. Total datorii si capitaluri proprii", 140.0);
                defFontS = 10;
                drawField("total_datorii",  info.getValue("total_datorii"),           380.0, y, 100.0, null, 15); 
                defFontS = 14;
                y = drawParag("2. Profit / pierdere", 140.0);
                defFontS = 10;
                drawField("profit",  info.getValue("profit_pierdere"),                380.0, y, 100.0, null, 15); 
                defY -= 70;
                
                defFontS = 16;
                y = drawParag("ADMINISTRATOR,",                     40.0, null, null, null, 128);
                y = drawParag("INTOCMIT,",                          300.0, y, null, null, 128);
                defY -= 20;
                defFontS = 10;
                y = drawParag("Numele si prenumele");
                drawParag("Numele si prenumele",            300.0, y);
                y = drawField("nume_admin",info._numeDeclar,               null, null, 240.0, null, 15);
                drawField("nume_intocmit",info._prenumeDeclar,    300.0, y, 260.0, null, 15);
                defY -= 10;
                drawParag("Calitatea",                                                                      300.0);
                drawField("calitatea",info._functieDeclar,            300.0, null, 260.0, null, 15);
                defY -= 10;
                drawParag("Nr. de inregistrare in organismul profesional",                  300.0);
                drawField("nri_intocmit",info.getValue("nri_intocmit"), 300.0, null, 260.0, null, 15);
                
                defY -= 100;
                // A fixed prefix is joined to info._version; an _version of "2" would give
                // "S1032_2".
                drawField ("universalCode",  "S1032_" + info._version, 460.0, null, 100.0, null, 15);

            }
            else
            {
                return txt;
            }
                
        }catch (Throwable exc)
        {
            // Any Throwable, Errors included, becomes a returned string instead of propagating,
            // and finalizeDoc is then skipped.
            return "eroare scriere PDF: " + exc.toString();
        }
        return finalizeDoc();
    }

    public int getZipOption () { return (-1); }
}
