/*
 * Runs a four-operation arithmetic quiz as a MIDlet. startApp reads the screen size, calls banner,
 * and ends the MIDlet if bannerData is still null; otherwise it builds the question items once in
 * create and then calls showMenu. actionPerformed matches the event's command by reference against
 * the fields below. A mode choice resets the counters and calls showQuestion. An answer choice
 * checks the pressed item's text against correctAnswer and then calls showQuestion again, and Stop
 * reports the score. The state shared across these calls is mode, correctAnswer, questionCount and
 * correctCount.
 */
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Maths_Training extends MIDlet implements ax
{
    /**
     * The answer fields and the menu fields are separate objects, so actionPerformed can tell each
     * press apart with == even though all four answer labels are the same empty string.
     */
    private at exitCommand = new at("Exit");
    private at answerA = new at("");
    private at answerB = new at("");
    private at answerC = new at("");
    private at answerD = new at("");

    private at backCommand = new at("Back");
    private at stopCommand = new at("Stop");

    private at additionCommand = new at("Addition");
    private at subtractCommand = new at("Subtract");
    private at multiplicationCommand = new at("Multiplication");
    private at divisionCommand = new at("Division");

    private int screenWidth;
    private int screenHeight;
    private br thinkIcon;
    private br headIcon;

    private h answerFieldA;
    private h answerFieldB;
    private h answerFieldC;
    private h answerFieldD;

    private bk operand1Field;
    private bk operatorField;
    private bk operand2Field;
    private bk thinkIconField;
    private bk headIconField;

    private bm questionForm;

    /**
     * Holds the answer to the question now on screen; each showQuestion call overwrites it.
     */
    private int correctAnswer;
    /**
     * Counts questions as they are shown, not as they are answered.
     */
    private int questionCount;
    private int correctCount;
    /**
     * 0 to 3 select addition, subtraction, multiplication and division, as set by the four menu
     * branches in actionPerformed.
     */
    private int mode;

    private Random random = new Random();

    private at adCommand = new at("Click Ad");
    private Vector bannerData;
    private br bannerImage;
    /**
     * Milliseconds when startApp began; actionPerformed uses it to time-limit the ad link.
     */
    private long startTime;

    /**
     * startApp calls this only when banner left bannerData null, and then ends the MIDlet.
     */
    public void nointernet() {
        ar message = new ar(1, 5, 0);
        message.a(false);
        message.a_13("No internet connection avilable");
        bp dialog = new bp("Error");
        dialog.a(new bo());
        dialog.a(bh.a(500));
        dialog.a("Center", message);
        dialog.m(0);
        dialog.a(5000L);
        dialog.y();
    }

    /**
     * Element 0 of the returned Vector is read as the banner Image and element 1 as the link.
     * bannerImage stays null when either the Vector or its image is missing, and showMenu then
     * leaves out the ad item.
     */
    public void banner() {
        bannerData = y.a(this);
        Image bannerimage = null;
        if (bannerData != null) bannerimage = (Image) bannerData.elementAt(0);
        if (bannerimage != null) bannerImage = br.b(bannerimage);
    }

    /**
     * The title may be empty, as in the Right! case. Each answer branch calls this just before
     * showQuestion.
     */
    public void showMessage(String title, String text) {
        bk msg = new bk(text);
        msg.d(4);
        bp dialog = new bp(title);
        dialog.a(new bo());
        dialog.a(bh.a(1000));
        dialog.a("Center", msg);
        dialog.m(0);
        dialog.a(4000L);
        dialog.a(10,10,10,10,true);
    }

    public void showQuestion(){
        int operand1 = 0;
        int operand2 = 0;
        int wrong1 = 0;
        int wrong2 = 0;
        int wrong3 = 0;

        if (mode == 0) {
            // Operands run from 0 to 49, so the sum runs from 0 to 98, and wrong values run from 1
            // to 99. When a wrong value equals the sum, say both are 40, it drops to 39. Because
            // wrong values are at least 1, the result stays non-negative and differs from the
            // answer.
            operand1 = Math.abs(random.nextInt()) % 50;
            operand2 = Math.abs(random.nextInt()) % 50;
            correctAnswer = operand1 + operand2;
            wrong1 = Math.abs(random.nextInt()) % 99 + 1;
            wrong2 = Math.abs(random.nextInt()) % 99 + 1;
            wrong3 = Math.abs(random.nextInt()) % 99 + 1;
            if (wrong1 == correctAnswer) wrong1 = wrong1 - 1;
            if (wrong2 == correctAnswer) wrong2 = wrong2 - 1;
            if (wrong3 == correctAnswer) wrong3 = wrong3 - 1;
            operatorField.a_13("+");
            questionForm.a_25("Addition");
        }

        if (mode == 1){
            operand1 = Math.abs(random.nextInt()) % 100;
            operand2 = Math.abs(random.nextInt()) % 100;
            // Swapping puts the larger operand first so the difference is never negative. For
            // example, 23 and 58 become 58 - 23 = 35.
            if (operand2 > operand1) {
                int smaller = operand1;
                operand1 = operand2;
                operand2 = smaller;
            }
            correctAnswer = operand1 - operand2;
            wrong1 = Math.abs(random.nextInt()) % 99 + 1;
            wrong2 = Math.abs(random.nextInt()) % 99 + 1;
            wrong3 = Math.abs(random.nextInt()) % 99 + 1;
            if (wrong1 == correctAnswer) wrong1 = wrong1 - 1;
            if (wrong2 == correctAnswer) wrong2 = wrong2 - 1;
            if (wrong3 == correctAnswer) wrong3 = wrong3 - 1;
            operatorField.a_13("-");
            questionForm.a_25("Subtract");
        }

        if (mode == 2)  {
            // Operands run from 0 to 9, so products run from 0 to 81, which lies inside the 1 to
            // 99 wrong-value range.
            operand1 = Math.abs(random.nextInt()) % 10;
            operand2 = Math.abs(random.nextInt()) % 10;
            correctAnswer = operand1 * operand2;
            wrong1 = Math.abs(random.nextInt()) % 99 + 1;
            wrong2 = Math.abs(random.nextInt()) % 99 + 1;
            wrong3 = Math.abs(random.nextInt()) % 99 + 1;
            if (wrong1 == correctAnswer) wrong1 = wrong1 - 1;
            if (wrong2 == correctAnswer) wrong2 = wrong2 - 1;
            if (wrong3 == correctAnswer) wrong3 = wrong3 - 1;
            operatorField.a_13("*");
            questionForm.a_25("Multiplication");
        }

        if (mode == 3)  {
            // the dividend is built as a product so the quotient is a whole number
            int quotient = Math.abs(random.nextInt()) % 10;
            // The divisor runs from 1 to 9, so it is never zero. For example, quotient 7 and
            // divisor 3 give the question 21 / 3 with answer 7.
            operand2 = Math.abs(random.nextInt()) % 9 + 1;
            operand1 = quotient * operand2;
            correctAnswer = quotient;
            wrong1 = Math.abs(random.nextInt()) % 10;
            wrong2 = Math.abs(random.nextInt()) % 10;
            wrong3 = Math.abs(random.nextInt()) % 10;
            // Here a clash is bumped up rather than down, so a wrong value of 0 cannot go
            // negative. A clash at 9 gives 10, the only value outside 0 to 9.
            if (wrong1 == correctAnswer) wrong1 = wrong1 + 1;
            if (wrong2 == correctAnswer) wrong2 = wrong2 + 1;
            if (wrong3 == correctAnswer) wrong3 = wrong3 + 1;
            operatorField.a_13("/");
            questionForm.a_25("Division");
        }

        operand1Field.a_13(Integer.toString(operand1));
        operand2Field.a_13(Integer.toString(operand2));

        // pick which of the four buttons gets the correct answer
        int slot = Math.abs(random.nextInt()) % 4;

        // Slot 0 puts the answer on A, slot 1 on D, slot 2 on C and slot 3 on B. The three wrong
        // values fill the remaining items in rotation.
        if (slot == 0) {
            answerFieldA.a_13(Integer.toString(correctAnswer));
            answerFieldB.a_13(Integer.toString(wrong1));
            answerFieldC.a_13(Integer.toString(wrong2));
            answerFieldD.a_13(Integer.toString(wrong3));
        }

        if (slot == 1) {
            answerFieldD.a_13(Integer.toString(correctAnswer));
            answerFieldA.a_13(Integer.toString(wrong1));
            answerFieldB.a_13(Integer.toString(wrong2));
            answerFieldC.a_13(Integer.toString(wrong3));
        }

        if (slot == 2) {
            answerFieldC.a_13(Integer.toString(correctAnswer));
            answerFieldD.a_13(Integer.toString(wrong1));
            answerFieldA.a_13(Integer.toString(wrong2));
            answerFieldB.a_13(Integer.toString(wrong3));
        }

        if (slot == 3) {
            answerFieldB.a_13(Integer.toString(correctAnswer));
            answerFieldC.a_13(Integer.toString(wrong1));
            answerFieldD.a_13(Integer.toString(wrong2));
            answerFieldA.a_13(Integer.toString(wrong3));
        }

        // This counter is the reason the Stop report subtracts one.
        questionCount++;

        questionForm.y();

    }


    /**
     * A new menu form is built on every call, including each Back and Stop. The ad item is added
     * only when a banner image was loaded, and it sits between Subtract and Multiplication.
     */
    public void showMenu() {
        bm menuForm = new bm();
        menuForm.a(new bu(2));
        h additionItem = new h(additionCommand);
        h subtractItem = new h(subtractCommand);
        h multiplicationItem = new h(multiplicationCommand);
        h divisionItem = new h(divisionCommand);
        additionItem.d(4);
        subtractItem.d(4);
        multiplicationItem.d(4);
        divisionItem.d(4);
        menuForm.a_17(additionItem);
        menuForm.a_17(subtractItem);

        if (bannerImage != null) {
          h adCommandItem = new h(adCommand);
          adCommandItem.d(4);
          adCommandItem.a(bannerImage);
          adCommandItem.a_13("");
          menuForm.a_17(adCommandItem);
          menuForm.f(adCommand);
        }

        menuForm.a_17(multiplicationItem);
        menuForm.a_17(divisionItem);

        // Exit is attached to the menu form only; the question form carries Back and Stop instead.
        menuForm.f(exitCommand);
        menuForm.a(this);
        menuForm.y();
    }

    /**
     * Must run before showQuestion, which writes into the fields built here; startApp calls it once
     * before showing the menu.
     */
    public void create() {
        // Both icons are scaled to a quarter of the screen in each direction; for example, a 240
        // by 320 screen gives 60 by 80. A thrown IOException is swallowed, so the icon fields can
        // stay null while the rest of create still runs.
        try {
          thinkIcon = br.a("/think.png");
          thinkIcon = thinkIcon.a_7(screenWidth /4 , screenHeight / 4);
          headIcon = br.a("/head.png");
          headIcon = headIcon.a_7(screenWidth /4 , screenHeight / 4);
        } catch (IOException ioe) {}
        // Each answer item is built from its own answer field, the same object that
        // actionPerformed compares the event's command with.
        answerFieldA = new h(answerA);
        answerFieldB = new h(answerB);
        answerFieldC = new h(answerC);
        answerFieldD = new h(answerD);
        operand1Field = new bk("");
        operatorField = new bk("");
        operand2Field = new bk("");
        thinkIconField = new bk(thinkIcon);
        headIconField = new bk(headIcon);
        answerFieldA.a_13("");
        answerFieldB.a_13("");
        answerFieldC.a_13("");
        answerFieldD.a_13("");
        operand1Field.d(4);
        operatorField.d(4);
        operand2Field.d(4);
        thinkIconField.d(4);
        headIconField.d(4);
        answerFieldA.d(4);
        answerFieldB.d(4);
        answerFieldC.d(4);
        answerFieldD.d(4);
        // The question form is built once and reused: showQuestion only rewrites the text of the
        // items added here.
        questionForm = new bm();
        questionForm.a(new c(3,3));
        questionForm.a_17(operand1Field);
        questionForm.a_17(operatorField);
        questionForm.a_17(operand2Field);
        questionForm.a_17(answerFieldA);
        questionForm.a_17(thinkIconField);
        questionForm.a_17(answerFieldB);
        questionForm.a_17(answerFieldC);
        questionForm.a_17(headIconField);
        questionForm.a_17(answerFieldD);
        questionForm.f(backCommand);
        questionForm.f(stopCommand);
        questionForm.a(this);
     }

    /**
     * screenWidth and screenHeight must be set before create, which scales the icons from them.
     */
    public void startApp() {
        ab.a(this);
        screenWidth = ab.a().b_4();
        screenHeight = ab.a().c_3();
        try {
            // Only the first name returned by a_2() is used, and a failed load is ignored, so
            // start-up continues.
            bj res = bj.a("/math.res");
            ag.a().a(res.a_4(res.a_2()[0]));
        } catch (IOException ioe) {}
        // The time is taken before banner runs, so the ten-minute ad window includes the banner
        // load.
        startTime = System.currentTimeMillis ();
        banner();
        // The return keeps create and showMenu from running after the MIDlet has asked to be
        // destroyed.
        if (bannerData == null) {nointernet();
          destroyApp(false);
          notifyDestroyed();
          return;
        }
        create();
        showMenu();
    }

    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {}

    /**
     * The branches are separate ifs rather than else-ifs. Since every field is a distinct object,
     * at most one of them matches a given command.
     */
    public void actionPerformed(ak event) {
        at command = event.a_2();

        if (command == exitCommand) {
          destroyApp(false);
          notifyDestroyed();
        }

        // the ad link is only followed within ten minutes of start-up
        if (command == adCommand && System.currentTimeMillis() - startTime < 600000 ) {
          // The link is element 1 of the same Vector whose element 0 supplied the banner image.
          String link = (String) bannerData.elementAt(1);
          if (link != null && !link.equals("")) {
            try {
              // Under MIDP, platformRequest returns true when the MIDlet must exit before the
              // request can be served, so only then is the MIDlet ended.
              if (platformRequest(link)) {
                destroyApp(false);
                notifyDestroyed();
              }
            }
            catch (Exception e) {}
          }
        }

        // Choosing a mode starts a new score, which zeroes both counters before the first question
        // is counted.
        if (command == additionCommand) {
            correctCount = 0;
            questionCount = 0;
            mode = 0;
            showQuestion();
        }
        if (command == subtractCommand) {
            correctCount = 0;
            questionCount = 0;
            mode = 1;
            showQuestion();
        }
        if (command == multiplicationCommand) {
            correctCount = 0;
            questionCount = 0;
            mode = 2;
            showQuestion();
        }
        if (command == divisionCommand) {
            correctCount = 0;
            questionCount = 0;
            mode = 3;
            showQuestion();
        }
        // Back does not reset the counters; the next mode choice does.
        if (command == backCommand) showMenu();

        if (command == answerA) {
            // The check compares the button's shown text with the answer's text, so it relies on
            // showQuestion never putting the correct value on a wrong button.
            if (answerFieldA.d_6().equals(Integer.toString(correctAnswer))) {
               showMessage("","Right!");
               correctCount++;
               showQuestion();
            } else {
               // The message text is built from correctAnswer before showQuestion replaces it with
               // the next question's answer; calling showQuestion first would show the wrong value.
               showMessage("Wrong! Right answer is:",Integer.toString(correctAnswer));
               showQuestion();
            }
        }

        // The B, C and D branches repeat the A branch for their own item, with the same reliance
        // on the text comparison.
        if (command == answerB) {
            if (answerFieldB.d_6().equals(Integer.toString(correctAnswer))) {
               showMessage("","Right!");
               correctCount++;
               showQuestion();
            } else {
               showMessage("Wrong! Right answer is:",Integer.toString(correctAnswer));
               showQuestion();
            }
        }

        if (command == answerC) {
            if (answerFieldC.d_6().equals(Integer.toString(correctAnswer))) {
               showMessage("","Right!");
               correctCount++;
               showQuestion();
            } else {
               showMessage("Wrong! Right answer is:",Integer.toString(correctAnswer));
               showQuestion();
            }
        }

        if (command == answerD) {
            if (answerFieldD.d_6().equals(Integer.toString(correctAnswer))) {
               showMessage("","Right!");
               correctCount++;
               showQuestion();
            } else {
               showMessage("Wrong! Right answer is:",Integer.toString(correctAnswer));
               showQuestion();
            }
        }

        if (command == stopCommand) {
           // showQuestion counts each question when it is shown, so the question still on screen at
           // Stop has not been answered and is left out. Example: five answered, sixth shown,
           // questionCount is 6, report says "of 5".
           showMessage("Math Result:",correctCount + " of " + (questionCount-1) + " right!");
           // After the report the counters keep their values until a mode is chosen again.
           showMenu();
        }
    }
}
