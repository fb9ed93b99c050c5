package com.zenvalor.reaction.grids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.view.MathBallsView;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.billing.MathModel;
import app.model3.NumberModel;

/** MATH, MATH_2, EQUAL_NUMBER, JUMPING_MATH: pick the right one of four answers. */
@SuppressWarnings("unchecked")
public class QuizTest extends GridTest {

    @Test
    public void math() throws Exception {
        playRightThenWrong(TestType.MATH, "rvItems", GridTest::isRight, " +2s");
        assertResult(TestType.MATH, 1250, 300L, 2000L);
    }

    @Test
    public void math2() throws Exception {
        playRightThenWrong(TestType.MATH_2, "rvItems", GridTest::isRight, " +2.5s");
        assertResult(TestType.MATH_2, 1650, 300L, 2500L);
    }

    @Test
    public void equalNumber() throws Exception {
        playRightThenWrong(TestType.EQUAL_NUMBER, "rvItems", GridTest::isRight, " +2s");
        assertResult(TestType.EQUAL_NUMBER, 1050, 300L, 2000L);
    }

    @Test
    public void jumpingMath() throws Exception {
        playRightThenWrong(TestType.JUMPING_MATH, "rvAnswers", GridTest::isRight, " +2s");
        assertResult(TestType.JUMPING_MATH, 1550, 300L, 2000L);
    }

    /** Whether the equation shown ("a op b = c", one part "_") holds with {@code part} in place of "_". */
    private static boolean holds(String equation, String part) {
        String[] t = equation.replace("_", part).split(" ");
        long a = Long.parseLong(t[0]);
        long b = Long.parseLong(t[2]);
        long c = Long.parseLong(t[4]);
        switch (t[1]) {
            case "+": return a + b == c;
            case "-": return a - b == c;
            case "*": return a * b == c;
            default: return b != 0 && a == b * c;
        }
    }

    /** Each option is marked right exactly when it solves the equation; a hidden number has one. */
    private void assertQuiz(int caseId) {
        rounds(caseId, 1000, () -> {
            String equation = text("tvEquation");
            List<MathModel> options = (List<MathModel>) options("rvItems");
            assertDistinct(4, options.stream().map(o -> o.symbol).collect(Collectors.toList()));
            long right = options.stream().filter(o -> o.isRight).count();
            for (MathModel o : options) assertEquals(equation + " " + o, holds(equation, o.symbol), o.isRight);
            if (equation.matches(".*\\d _ \\d.*")) assertTrue(equation, right >= 1);
            else assertEquals(equation, 1, right);
        });
    }

    /** B24: a one-digit equation with its number or its operator hidden. */
    @Test
    public void mathOptionsAreRightExactlyWhenTheySolveTheEquation() throws Exception {
        open(TestType.MATH, 2);
        start();
        assertQuiz(24);
    }

    /** B25: a two-operand equation with a number hidden and its neighbours as the other options. */
    @Test
    public void math2OptionsAreRightExactlyWhenTheySolveTheEquation() throws Exception {
        open(TestType.MATH_2, 2);
        start();
        assertQuiz(25);
    }

    /** B10: a 7-digit number; the one option marked right is that number, all share its length. */
    @Test
    public void equalNumberOffersTheNumberShownOnce() throws Exception {
        open(TestType.EQUAL_NUMBER, 2);
        start();
        rounds(10, 300, () -> {
            String number = text("tvEquation");
            assertTrue(number, number.matches("[1-9]\\d{6}"));
            List<NumberModel> options = (List<NumberModel>) options("rvItems");
            assertEquals(4, options.size());
            List<NumberModel> right = options.stream().filter(o -> o.isRight).collect(Collectors.toList());
            assertEquals(1, right.size());
            assertEquals(number, right.get(0).symbol);
            for (NumberModel o : options) assertTrue(o.symbol, o.symbol.matches("[1-9]\\d{6}"));
        });
    }

    /** B21: three digits on the balls; the right option is their sum, among four distinct ones. */
    @Test
    public void jumpingMathRightOptionIsTheSumOfTheBalls() throws Exception {
        open(TestType.JUMPING_MATH, 2);
        start();
        MathBallsView balls = view("mathBalls");
        rounds(21, 300, () -> {
            assertTrue(balls.ball1Active && balls.ball2Active && balls.ball3Active);
            int sum = Integer.parseInt(balls.number1) + Integer.parseInt(balls.number2)
                    + Integer.parseInt(balls.number3);
            List<MathModel> options = (List<MathModel>) options("rvAnswers");
            assertDistinct(4, options.stream().map(o -> o.symbol).collect(Collectors.toList()));
            assertEquals(List.of(String.valueOf(sum)), options.stream().filter(o -> o.isRight)
                    .map(o -> o.symbol).collect(Collectors.toList()));
        });
    }
}
