package app.calc;

import app.camera.ExpressionParseException;

import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

/**
 * A typed formula over the app/calc tokens: numbers, named variables, + - * / % ^, unary minus,
 * brackets and the FunctionToken functions. normalizeFormula splits it into tokens and lets each
 * emit itself into reverse Polish notation; evaluate runs that notation on an operand stack.
 */
public final class Expression {

    /**
     * FunctionToken names in functionType order: functionType is the index plus 1.
     */
    public static final List<String> FUNCTIONS = Arrays.asList("abs", "acos", "asin", "atan", "cbrt",
            "ceil", "cos", "cosh", "exp", "expm1", "floor", "log", "sin", "sinh", "sqrt", "tan", "tanh");

    public final String formula;
    public final HashMap<String, Double> variables = new HashMap<>();
    /**
     * Each evaluable token of the formula by its text, which is also its text in the notation.
     */
    public final HashMap<String, EvaluableToken> tokens = new HashMap<>();
    /**
     * The formula in reverse Polish notation, one space after each token: "3+4*2" gives "3 4 2 * + ".
     */
    public String reversePolishNotation;

    public Expression(String formula) {
        this.formula = formula;
    }

    public void putVariable(String name, double value) {
        variables.put(name, value);
    }

    public Expression normalizeFormula() throws ExpressionParseException {
        Stack<Token> tors = new Stack<>();
        StringBuilder notation = new StringBuilder();
        // An operand (number, variable or closing bracket) was the last token: a "-" after it
        // subtracts, anywhere else it negates.
        boolean afterOperand = false;
        int i = 0;
        try {
            while (i < formula.length()) {
                char c = formula.charAt(i);
                int start = i++;
                Token token;
                if (Character.isWhitespace(c)) {
                    continue;
                } else if (Character.isDigit(c) || c == '.') {
                    while (i < formula.length() && (Character.isDigit(formula.charAt(i)) || formula.charAt(i) == '.')) {
                        i++;
                    }
                    token = new NumberToken(formula.substring(start, i));
                    afterOperand = true;
                } else if (Character.isLetter(c)) {
                    while (i < formula.length() && Character.isLetterOrDigit(formula.charAt(i))) {
                        i++;
                    }
                    String name = formula.substring(start, i);
                    if (variables.containsKey(name)) {
                        token = new VariableToken(name);
                        afterOperand = true;
                    } else if (FUNCTIONS.contains(name)) {
                        FunctionToken function = new FunctionToken(name);
                        function.functionType = FUNCTIONS.indexOf(name) + 1;
                        token = function;
                        afterOperand = false;
                    } else {
                        throw new ExpressionParseException(name);
                    }
                } else if (c != '#' && OperatorToken.precedenceOf(c) != 0) {
                    if (!afterOperand && c == '+') {
                        continue; // a unary plus changes nothing
                    }
                    token = !afterOperand && c == '-' ? new OperatorToken("#", 7)
                            : new OperatorToken(String.valueOf(c), OperatorToken.precedenceOf(c));
                    afterOperand = false;
                } else if ("([{)]}".indexOf(c) >= 0) {
                    BracketToken bracket = new BracketToken(String.valueOf(c));
                    afterOperand = !bracket.isOpenBracket();
                    token = bracket;
                } else if (c == ',') {
                    token = new ParenthesisToken(",");
                    afterOperand = false;
                } else {
                    throw new ExpressionParseException(c, start);
                }
                if (token instanceof EvaluableToken) {
                    tokens.put(token.text, (EvaluableToken) token);
                }
                token.emit(tors, notation);
            }
            while (!tors.isEmpty()) {
                Token top = tors.pop();
                if (top instanceof BracketToken) {
                    throw new ExpressionParseException("Unbalanced brackets", 0);
                }
                notation.append(top.text).append(' ');
            }
        } catch (EmptyStackException | NumberFormatException e) {
            throw new ExpressionParseException("Invalid expression", e);
        }
        reversePolishNotation = notation.toString();
        return this;
    }

    public double evaluate() throws ExpressionParseException {
        Stack<Double> operandStack = new Stack<>();
        try {
            for (String text : reversePolishNotation.trim().split(" +")) {
                tokens.get(text).evaluate(operandStack, variables);
            }
        } catch (EmptyStackException | NullPointerException e) {
            throw new ExpressionParseException("Invalid expression", e);
        }
        if (operandStack.size() != 1) {
            throw new ExpressionParseException("Invalid expression", 0);
        }
        return operandStack.pop();
    }
}
