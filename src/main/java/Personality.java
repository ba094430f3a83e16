/*
 * Runs a MIDP app that takes a first, optional middle and last name on a form and turns each name
 * into one digit by summing letter values and reducing the sum. It then adds the three digits into
 * a personality number and shows the matching reading in a text box. Personality is both the
 * MIDlet and the command listener for every screen, so commandAction tells screens apart only by
 * which Command object fired. The reading is paged in chunks the size of the text box, with start,
 * times, actsize and tempstr carrying the position between Next and Back presses. Generate has to
 * run first, because it fills tempstr and actsize for the paging commands.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

public class Personality extends MIDlet implements CommandListener
{

    /**
     * Back offered on the first page of a reading; it clears the names and paging state and
     * returns to the name form.
     */
    public Command backcmd;
    public Command gencmd;                             // Main Form Commands
    public Command nextcmd;
    public Command exitcmd;
    /**
     * A second Back instance used on later pages, so commandAction can tell a one-page step back
     * from a full return by comparing references.
     */
    public Command back2cmd;
    private Display display;
    /**
     * Digit values of the first, middle and last names: 0 for a name with no scoring letters,
     * otherwise 1..9 after reduction.
     */
    private int fval;
    private int mval;
    private int lval;
    /**
     * Sum of the three name digits, reduced to 1..9 unless it is exactly 11 or 22.
     */
    private int val;               //Initialisation
    private Form frmmain;
    private TextBox viewreading;
    private TextField fname;
    private TextField mname;     // Main MIDlet Variables
    private TextField lname;
    private Alert altmain;
    /**
     * Length of the reading being paged, set on Generate and compared with siz to decide whether
     * Next is offered.
     */
    private int actsize = 0;
    /**
     * Page length in characters, taken from the text box capacity.
     */
    private int siz;
    private String tempstr;
    /**
     * Index of the first character of the page on screen; once a reading is shown, start equals
     * siz * (times - 1).
     */
    private int start;
    private int end;
    /**
     * 1-based number of the page on screen, 0 before any reading.
     */
    private int times;              //Temporary Variables
    private Ticker note;                     //Program Variables
    private static int ct;
    /**
     * Reading texts keyed by personality number, with 11 and 22 kept apart from 2 and 4;
     * commandAction reads str5.
     */
    StringBuffer str1 = new StringBuffer("Personality Number is 1.You radiate with a dynamic and efficient energy. You appear controlled and capable. You value courage and effort in the face of difficulties and these qualities show. Others can sense that you will not be pushed around. You should dress in a dignified and correct manner, caring for the details of your appearance. You are fashionable, but have your own style. You are recognized as a pioneer; you have your own ideas of how to do things. You are a risk taker, original and highly creative. You should be wary of appearing too aggressive or unreceptive. You can intimidate people if you don't soften your exterior somewhat. ");
    StringBuffer str2 = new StringBuffer("Personality Number is 2.You appear friendly and unpretentious. You have a soft and warm exterior. People are drawn to you because, among other reasons, you appear warm and unthreatening. Your dress is neat and clean. The opposite sex is attracted to your gentle and attentive nature, yet senses the passion beneath your surface. You have sex appeal. Exercise is important to your appearance and to promote the level of strength you radiate. You are very patient and understanding, and a wonderful listener. You make others feel important and loved. You are sensitive. You are a peacemaker. Arguments leave you drained. People sense your desire for harmony. But you must avoid being the blank tablet for others' projections. People may underestimate your strength, but this is a mistake.");
    StringBuffer str3 = new StringBuffer("Personality Number is 3.You are highly attractive. Your vibration is full of life. You are uplifting, inspiring, and charming. You are a fun person to be around. You are extroverted and optimistic. You appreciate fine clothing and jewelry, and enjoy dressing up a bit. You are a romantic. You fall in and out of love rather quickly. You are affectionate and giving. Work at developing deep and lasting relationships. Your wit can cause you to rely too much on superficial, humorous conversation.You have a distinct lucky streak that attracts many opportunities throughout your life. When backed up by hard work and self-disciple, these qualities almost ensure your success. ");
    StringBuffer str4 = new StringBuffer("Personality Number is 4.You radiate reliability and consistency. People trust you and feel secure with your judgment. You are seen as a cornerstone of a business and are relied upon to do your work efficiently and expertly. You present yourself as someone who values correctness, control, and precision. You are frugal and have learned to respect a dollar. You are concerned about the security of your future and those you love. However, this may appear to others as a bit too austere. You tend to wear earth colors and conventional attire. You love the intimacy, consistency, and the security a family provides. You are a good provider and protector. You are a true patriot. You love your country and are an integral part of your community. Your consistency and adherence to your well-laid plans usually pays off in a comfortable and secure future. ");
    StringBuffer str5 = new StringBuffer("Personality Number is 5.You are a stimulating person. You brighten social gatherings with your fresh and original ideas. There is a lot of nervous energy within you looking for an outlet. You love your freedom and you see this life as an ongoing adventure. Your movements are supple, graceful, and athletic. Your bane is that you love to indulge your senses with food and drink and can easily gain weight. You have an appetite for anything that stimulates the senses -- sex, food, alcohol, and drugs. Discipline is a necessity for you. The negative side of a 5 Personality Number can give rise to an addictive personality. Your versatility and adaptability make you capable of getting the most out of virtually every opportunity in life. You decide quickly on a course of action and your timing is usually good. You radiate with the potential for success, which attracts others who can further you along your path.");
    StringBuffer str6 = new StringBuffer("Personality Number is 6.You radiate understanding and compassion. For this reason, you attract many people who are in need of comfort, including the disadvantaged. People tend to come to you to unload their burdens. You have a fine sense of justice. You do everything in your power to keep the harmony and are even willing to sacrifice your personal desires for the good of others. You are not always a very good judge of character. You tend to see the best in others. You also can become too involved in the lives of others, to your own detriment. You love children and are a good parent. You are romantic, faithful and very protective. You are artistic. You You have an excellent sense of color and taste. People see you as a maternal or paternal figure. They want to relax in your presence and unburden themselves. You are the safe port in the crowd. ");
    StringBuffer str7 = new StringBuffer("Personality Number is 7.You seem mysterious and different. You are highly independent and self- sufficient. You are hard to get to know. You are often withdrawn. You have the makings of an intellectual and an aristocrat but you have to guard against arrogance and an attitude of, I've got it all figured out. You appear dignified no matter how you dress, but a well groomed seven with a touch of dash definitely has an advantage. Your confidence increases when you know you are well dressed. You are recognized as spiritual and religious, with your very own ideas regarding the purpose of life and the Creator. Your love of knowledge and wisdom shows. ");
    StringBuffer str8 = new StringBuffer("Personality Number is 8.You appear strong and powerful. You have natural authority. Your competence and enthusiasm attract people with resources. You radiate confidence. People sense that you are generous, once you are convinced of the worthiness of the cause.It is important for you to dress well. Quality is among your highest priorities, and should reflect in your clothing. Your Achilles heel is your capacity for an egocentric attitude. The negative side of your personality can cause you to be ruthless, greedy, and intensely lonely. Conversely, you can be spontaneous and excited. You are essentially warm and jovial. ");
    StringBuffer str9 = new StringBuffer("Personality Number is 9.You have an impressive and aristocratic bearing. Many actors, dancers, and other performers have a 9 Personality Number. You are elegant, graceful, and charismatic. Some are jealous of you and may seek to belittle you. You may encourage this to some extent by the amount of arrogance you radiate. This is a caution for all 9 Personalities -- they are sometimes aloof and hold themselves above the world. Your challenge is to come down to earth with your fellow man. You are more capable of working on the grand scale, addressing the needs of society, than on a one-to-one basis. You are kind and sympathetic, helpful and compassionate. Behind the controlled and calm facade, you are sensitive, vulnerable and emotional. You You tend to see yourself as a guardian of society, a benevolent leader, guiding and directing your community toward a better world. ");
    StringBuffer str11 = new StringBuffer("Personality Number is 11.You have worked hard to gain confidence and overcome, at least to some extend, an in-born shyness. You are extremely sensitive and intuitive. In the eyes of most people, you are perceived as gentle; a safe harbor. People are drawn to you because, among other reasons, you radiate warmth and you are unthreatening. The opposite sex is attracted to your gentle and attentive nature, yet senses the passion beneath your surface. You are very patient and understanding, and a wonderful listener. People sense your desire for harmony. But you must avoid being the blank tablet for others' projections. People may underestimate your strength, but this is a mistake. You are strong. You have a fine sense of beauty and excellent taste. There is a grace in your movements, reflecting your keen sense of harmony and refinement. ");
    StringBuffer str22 = new StringBuffer("Personality Number is 22.Like the 11, yours is a Master Number, possessing all the intelligence, sensitivity, and electric creativity that such a power would suggest. You radiate reliability and consistency. You have strength and respectability. You present yourself as someone who values correctness, control, and precision. You are frugal and have learned to respect a dollar. You are a family person. You are a good provider and protector. You are a true patriot. Deep inside, you long to create something that will have a lasting impact on the world. Whether it is a political movement, a business, or a philosophy, you have a strong inner drive to manifest something of major importance. You can be a great leader, inspiring and motivating with your vision and work ethic. You can become arrogant and superior. Your challenge, once you have begun to use your true gifts, is to remain humble in the face of your significant accomplishments. Therefore, commitment to excellence is central to your success and inner development. ");
   /**
    * Builds every screen and command once; only frmmain gets the listener here, and viewreading
    * gets it each time it is shown.
    */
   public Personality()
    {
        display = Display.getDisplay(this);
        altmain = new Alert("Personality Reader");
        altmain.setString("Welcome to the Personality Reader Midlet. its a demo and displays for only personality number 5 . for full free application download at http://personality-reader.example.");
        // With an unlimited timeout the alert stays until the user dismisses it, and only then
        // does the form from startApp appear.
        altmain.setTimeout(Alert.FOREVER);

        backcmd = new Command("Back", Command.BACK, 2);
        back2cmd = new Command("Back", Command.BACK, 2);
        gencmd = new Command("Generate", Command.SCREEN, 1);
        nextcmd = new Command("Next", Command.SCREEN, 1);
        exitcmd = new Command("Exit", Command.EXIT, 1);
        fname = new TextField("First Name", "", 100, TextField.ANY);
        // The upper-case Latin mode is only an initial input hint; commandAction upper-cases the
        // text anyway, so lower-case entry scores the same.
        fname.setInitialInputMode("MIDP_UPPERCASE_LATIN");                   //Form Fields
        mname = new TextField("Middle Name", "", 100, TextField.ANY);
        mname.setInitialInputMode("MIDP_UPPERCASE_LATIN");
        lname = new TextField("Last Name", "", 100, TextField.ANY);
        lname.setInitialInputMode("MIDP_UPPERCASE_LATIN");
        viewreading = new TextBox("Your Personality Reading ", "", 256, TextField.ANY);
        // The text box was asked for 256 characters, and getMaxSize reports the capacity actually
        // granted, which can be smaller, so pages follow that value.
        siz = viewreading.getMaxSize();
        note = new Ticker("Enter your names in ALL CAPS ...!");
        frmmain = new Form("Enter Your Name");
        frmmain.setTicker(note);
        frmmain.append(fname);
        frmmain.append(mname);
        frmmain.append(lname);
        frmmain.addCommand(gencmd);
        frmmain.addCommand(exitcmd);
        frmmain.setCommandListener(this);                                   //Form buildup and Command declarations
        // The paging position starts at page zero, matching the reset done by the first Back
        // command.
        start = 0;
        end = 1;
        times = 0;
    }

    public void startApp()
    {
        // Passing the alert together with frmmain makes the display show frmmain once the alert is
        // dismissed.
        display.setCurrent(altmain, frmmain);
    }

    public void pauseApp()
    {
    }

    public void destroyApp(boolean unconditional)
    {
    }

    public void commandAction(Command command, Displayable displayable)
    {
        // Clearing tempstr, start and times here lets the next Generate start paging from the
        // first page again.
        if (command == backcmd)
        {
            
            fname.setString("");
            mname.setString("");
            lname.setString("");
            viewreading.setString("");
            start = 0;
            end = 1;
            tempstr="";                          //  Back to Main form and Back Command Handler 
            times = 0;
            display.setCurrent(frmmain);
            
        }
        // Generate acts only when both first and last names are non-empty; a blank middle name is
        // allowed and scores 0.
        if (command == gencmd && fname.getString().length() != 0 && lname.getString().length() != 0)
        {
            // The sums are reset on every Generate so repeated presses do not add onto earlier
            // results.
            fval = 0;
            mval = 0;
            lval = 0;
            String first = fname.getString();
            // Characters outside A–Z after upper-casing, such as spaces, digits or hyphens, match
            // no branch and add nothing.
            first = first.toUpperCase();
            for (int i = 0; i < first.length(); i++)
            {
                // Letters in alphabet order cycle through 1..9, so A, J, S score 1 and I, R score
                // 9; each character matches at most one branch, e.g. "ANNA" = 1 + 5 + 5 + 1 = 12.
                if (first.charAt(i) == 'A' || first.charAt(i) == 'J' || first.charAt(i) == 'S')
                {
                    fval += 1;
                }
                if (first.charAt(i) == 'B' || first.charAt(i) == 'K' || first.charAt(i) == 'T')
                {
                    fval += 2;
                }
                if (first.charAt(i) == 'C' || first.charAt(i) == 'L' || first.charAt(i) == 'U')
                {
                    fval += 3;
                }
                if (first.charAt(i) == 'D' || first.charAt(i) == 'M' || first.charAt(i) == 'V')
                {
                    fval += 4;
                }
                if (first.charAt(i) == 'E' || first.charAt(i) == 'N' || first.charAt(i) == 'W')
                {
                    fval += 5;
                }
                if (first.charAt(i) == 'F' || first.charAt(i) == 'O' || first.charAt(i) == 'X')
                {
                    fval += 6;
                }

                if (first.charAt(i) == 'G' || first.charAt(i) == 'P' || first.charAt(i) == 'Y')
                {
                    fval += 7;
                }
                if (first.charAt(i) == 'H' || first.charAt(i) == 'Q' || first.charAt(i) == 'Z')
                {
                    fval += 8;
                }
                if (first.charAt(i) == 'I' || first.charAt(i) == 'R')
                {
                    fval += 9;
                }
            }


            // The middle name is scored with the same letter table; if it is empty the loop does
            // not run and mval stays 0.
            String middle = mname.getString();
            middle = middle.toUpperCase();
            for (int i = 0; i < middle.length(); i++)
            {
                if (middle.charAt(i) == 'A' || middle.charAt(i) == 'J' || middle.charAt(i) == 'S')
                {
                    mval += 1;
                }
                if (middle.charAt(i) == 'B' || middle.charAt(i) == 'K' || middle.charAt(i) == 'T')
                {
                    mval += 2;
                }
                if (middle.charAt(i) == 'C' || middle.charAt(i) == 'L' || middle.charAt(i) == 'U')
                {
                    mval += 3;
                }
                if (middle.charAt(i) == 'D' || middle.charAt(i) == 'M' || middle.charAt(i) == 'V')
                {
                    mval += 4;
                }
                if (middle.charAt(i) == 'E' || middle.charAt(i) == 'N' || middle.charAt(i) == 'W')
                {
                    mval += 5;
                }
                if (middle.charAt(i) == 'F' || middle.charAt(i) == 'O' || middle.charAt(i) == 'X')
                {
                    mval += 6;
                }
                if (middle.charAt(i) == 'G' || middle.charAt(i) == 'P' || middle.charAt(i) == 'Y')
                {
                    mval += 7;
                }
                if (middle.charAt(i) == 'H' || middle.charAt(i) == 'Q' || middle.charAt(i) == 'Z')
                {
                    mval += 8;
                }
                if (middle.charAt(i) == 'I' || middle.charAt(i) == 'R')
                {
                    mval += 9;
                }
            }

            // The last name uses the same table as the other two, so all three digits are on one
            // scale.
            String last = lname.getString();
            last = last.toUpperCase();
            for (int i = 0; i < last.length(); i++)
            {
                if (last.charAt(i) == 'A' || last.charAt(i) == 'J' || last.charAt(i) == 'S')
                {
                    lval += 1;
                }
                if (last.charAt(i) == 'B' || last.charAt(i) == 'K' || last.charAt(i) == 'T')
                {
                    lval += 2;
                }
                if (last.charAt(i) == 'C' || last.charAt(i) == 'L' || last.charAt(i) == 'U')
                {
                    lval += 3;
                }
                if (last.charAt(i) == 'D' || last.charAt(i) == 'M' || last.charAt(i) == 'V')
                {
                    lval += 4;
                }
                if (last.charAt(i) == 'E' || last.charAt(i) == 'N' || last.charAt(i) == 'W')
                {
                    lval += 5;
                }
                if (last.charAt(i) == 'F' || last.charAt(i) == 'O' || last.charAt(i) == 'X')
                {
                    lval += 6;
                }
                if (last.charAt(i) == 'G' || last.charAt(i) == 'P' || last.charAt(i) == 'Y')
                {
                    lval += 7;
                }
                if (last.charAt(i) == 'H' || last.charAt(i) == 'Q' || last.charAt(i) == 'Z')
                {
                    lval += 8;
                }
                if (last.charAt(i) == 'I' || last.charAt(i) == 'R')
                {
                    lval += 9;
                }

            }                                                       //Valuation of each name by Pathagorian Formula
            if (fval > 9)
            {
                // 1 + (n - 1) % 9 gives the repeated digit sum in one step: 12 becomes 1 + 11 % 9
                // = 3, and 18 becomes 9, never 0; sums of 9 or less, including 0, are left as they
                // are.
                fval = 1 + (fval - 1) % 9;
            }
            if (mval > 9)
            {
                mval = 1 + (mval - 1) % 9;
            }
            if (lval > 9)
            {
                lval = 1 + (lval - 1) % 9;
            }                                          //Condensing of all Name values to a single Personality Number

            // Each part is 0..9, so val lies in 0..27 before the final reduction.
            val = fval + mval + lval;
            // 11 and 22 skip reduction, e.g. 9 + 2 + 0 stays 11, while 23 becomes 1 + 22 % 9 = 5;
            // "ANNA" (3), a blank middle (0) and "AS" (2) give 5.
            if (val > 9 && val != 11 && val != 22)
            {
                val = 1 + (val - 1) % 9;
            }
            // Demo build: only personality number 5 is shown
            if (val == 5)
            {
                // Only a result of 5 sets tempstr; for any other value nothing below runs and the
                // form stays on screen.
                tempstr = str5.toString();
            }
            if (val== 5)
            {   actsize=tempstr.length();
                // The first page is characters 0 up to siz, since start is 0 at this point.
                viewreading.setString(tempstr.substring(start,siz));
                viewreading.addCommand(backcmd);
                // Next is added only when the reading is longer than one page.
                if(actsize>siz)
                { viewreading.addCommand(nextcmd); }
                viewreading.setCommandListener(this);
                display.setCurrent(viewreading);
               // times becomes 1 here, which keeps start == siz * (times - 1) true for the paging
               // handlers.
               times++;
            }
            
        }

 // Advances one page: with siz 256 and actsize 600, the first Next shows 256..512 and the second
 // shows 512..600, after which Next is removed.
 if(command==nextcmd)
            {
                start+=siz;
                times++;
               // When a full page would run past the end of the text, the page is cut at actsize
               // so substring stays in range.
               if(start+siz>actsize)
               {
                viewreading.setString(tempstr.substring(start,actsize)); 
               }
               else
               {
                // Because start equals siz * (times - 1), siz * times is the same index as start +
                // siz.
                viewreading.setString(tempstr.substring(start,siz*times));
               }
              
               // Beyond the first page, Back means one page back, so the resetting command is
               // swapped for back2cmd.
               viewreading.addCommand(back2cmd);
               viewreading.removeCommand(backcmd);
                // Next stays only while at least one more character lies past the current page.
                if(actsize>siz && start+siz<actsize)
               {
                viewreading.addCommand(nextcmd);
               }
                else
                {
                    viewreading.removeCommand(nextcmd);
                }
              
               viewreading.setCommandListener(this);
               display.setCurrent(viewreading);
               }
            // Steps back one page and keeps start and times in step, e.g. from page 3 at start 512
            // to page 2 at start 256.
            if(command==back2cmd)
            {
              start-=siz;
              times--;
              // On reaching page 1 the first-page Back comes back, so a further Back returns to
              // the form instead of paging.
              if(times==1)
              {
                  viewreading.setString(tempstr.substring(0,siz));
                  viewreading.addCommand(backcmd);
                  viewreading.removeCommand(back2cmd);
                  viewreading.addCommand(nextcmd);
                  viewreading.setCommandListener(this);
                  display.setCurrent(viewreading);
             }
             else
             {
                  // The middle pages are rebuilt from the same start and siz * times bounds that
                  // Next used.
                  viewreading.setString(tempstr.substring(start,siz*times));
                  viewreading.addCommand(back2cmd);
                  viewreading.removeCommand(backcmd);
                  // Stepping back always leaves a later page, so Next is offered again.
                  viewreading.addCommand(nextcmd);
                  viewreading.setCommandListener(this);
                  display.setCurrent(viewreading);
               }

           }
        // destroyApp does nothing here, and notifyDestroyed tells the platform the MIDlet has
        // finished.
        if (command == exitcmd)                         
          {
            destroyApp(true);
            notifyDestroyed();
          }
    }
}
