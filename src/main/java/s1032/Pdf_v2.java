/*
 * Renders the s1032 form from an Info object. Once createDoc yields no text, it draws the header,
 * identity block, CAEN line, indicators and signature block, then ends with finalizeDoc. Layout
 * state lives in the inherited def* fields and in the y that draw calls return and later calls
 * receive. Any failure is caught and returned as a message string instead of an exception.
 */
package s1032;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v2 extends PdfRoot
{
    String txt = "";
   
    public String createPdf(Info info, String pdfFile, String xmlFile, String attFile)
    {
        setParams (pdfFile, xmlFile, attFile);

        try 
        { 
            txt = createDoc(false);
            // Text from createDoc is treated as a finished answer and returned as-is; drawing
            // needs null or empty text.
            if(null == txt || txt.equals(""))
            {
                double y;

                drawParag(" ");
                // All defaults are set here on each call. defY starts at 820 and is only lowered
                // below: the explicit drops total 395 (20+5+20+70+20+50+70+20+10+10+100), on top
                // of any movement the draw calls make.
                defX = 40; defY = 820; defH = 13; defW = 100; defFontS = 16; defOptions = 16;
                
                
                drawParag ("Tip situatie financiara: " + info.getValue("tipBIL"), 380.0, null, null, null, 128);
                defY -= 20;
                drawField ("d_rec", " ", null, null, 20.0, 0.0, 1024);
                defFontS = 10;
                // A bifaMC of "0" gives a blank mark and anything else gives "X". A null from
                // getValue would raise NullPointerException, which is reported through the catch.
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
                // The raw caen value passes through Caen.cautaCaen before drawing, so the field
                // shows whatever that lookup returns.
                drawField("caen", Caen.cautaCaen(info.getValue("caen")), null, null, 520.0, null, 15);
                defY -= 70;
                
                defFontS = 16;
                // The period year follows info._an, so "2014" gives "30.06.2014".
                drawParag("Raportari contabile semestriale incheiate la 30.06." + info._an + " de catre", 40.0, null, null, null, 128);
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
                y = drawParag("1. Total datorii si capitaluri proprii", 140.0);
                defFontS = 10;
                // The field keeps the name total_datorii, while its value is read from the key
                // total_datorii_si_capitaluri_proprii.
                drawField("total_datorii",  info.getValue("total_datorii_si_capitaluri_proprii"),       380.0, y, 100.0, null, 15); 
                defFontS = 14;
                y = drawParag("2. Profit / pierdere", 140.0);
                defFontS = 10;
                drawField("profit",  info.getValue("profit_pierdere"),                                   380.0, y, 100.0, null, 15); 
                defY -= 70;
                
                defFontS = 16;
                y = drawParag("ADMINISTRATOR,",                     40.0, null, null, null, 128);
                y = drawParag("INTOCMIT,",                          300.0, y, null, null, 128);
                defY -= 20;
                defFontS = 10;
                y = drawParag("Numele si prenumele");
                drawParag("Numele si prenumele",            300.0, y);
                // Its returned y is reused for nume_intocmit, so both name fields get the same y
                // value.
                y = drawField("nume_admin",info._numeDeclar,               null, null, 240.0, null, 15);
                drawField("nume_intocmit",info._prenumeDeclar,    300.0, y, 260.0, null, 15);
                defY -= 10;
                drawParag("Calitatea",                                                                      300.0);
                drawField("calitatea",info._functieDeclar,            300.0, null, 260.0, null, 15);
                defY -= 10;
                drawParag("Nr. de inregistrare in organismul profesional",                  300.0);
                drawField("nri_intocmit",info.getValue("nri_intocmit"), 300.0, null, 260.0, null, 15);
                
                defY -= 100;
                // An _version of "2" would make this "S1032_2".
                drawField ("universalCode",  "S1032_" + info._version, 460.0, null, 100.0, null, 15);

            }
            else
            {
                return txt;
            }
                
        }catch (Throwable exc)
        {
            // Errors and exceptions alike end here, and finalizeDoc does not run.
            return "eroare scriere PDF: " + exc.toString();
        }
        return finalizeDoc();
    }

    public int getZipOption () { return (-1); }
}
