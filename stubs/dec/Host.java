/*
 * Stand-in for the host program that loads this plug-in, which can't be had here: its part in
 * drawing one declaration, as `Host XML PDF [ATT]`.
 */
package dec;

public class Host
{
    public static void main(String[] args) throws Exception
    {
        String txt = new s1032.PdfCreator().createPdf(new Info(args[0]), args[1], args[0], args.length > 2 ? args[2] : null);
        if (txt == null || txt.equals(""))
        {
            System.out.println("PDF scris: " + args[1]);
            return;
        }
        System.out.println(txt);
        System.exit(1);
    }
}
