/*
 * Hands the s1032 name and its date/version table to PdfCreatorRoot's initialize when constructed;
 * getZipOption always returns -1.
 */
package s1032;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot
{
    public static final String  DECLARATION_name = "s1032";

/**
 * Each row packs four space-separated columns into one string, in the order the comment below
 * gives.
 */
private static String[] _dateVersionTable = {
                                            //  date, version, index _v#, date
                                               "2012-01 P1.0.0 0 2012-07-24",
                                               "2013-01 P2.0.1 1 2013-08-19",
                                               "2014-01 P3.0.0 2 2014-07-30"
                                   };
    
    public PdfCreator() { initialize(DECLARATION_name, _dateVersionTable); }
    
    public int getZipOption () { return (-1); }

}
