/*
 * Function-name token. During conversion it is pushed straight onto the token stack, so a later
 * operator or closing bracket emits it after its argument. During evaluation it pops one operand,
 * applies the Math function selected by Ordinals.indexOf(functionType) and pushes the result.
 */
package app.calc;

import java.util.HashMap;
import java.util.Stack;

import app.util.Ordinals;

/**
 * 表示函数名 token, 可以直接入栈
 */
public final class FunctionToken extends EvaluableToken {

    /**
     * This field is public and mutable, and the constructor does not set it. It stays 0 unless a
     * caller assigns it before evaluate runs.
     */
    public int functionType;

    public FunctionToken(String tokenName) {
        super(tokenName);
    }

    @Override
    public final void emit(Stack<Token> tors, StringBuilder reversePolishNotationBuilder) {
        tors.push(this);
    }

    @Override
    public final void evaluate(Stack<Double> operandStack, HashMap<String, Double> args) {
        // Exactly one operand is consumed. An empty stack throws EmptyStackException.
        final double value = operandStack.pop();
        // NaN is the fallback, so an index outside 0 to 16 pushes NaN instead of throwing. For
        // example, index 14 turns 9.0 into 3.0.
        double result = Double.NaN;
        switch (Ordinals.indexOf(this.functionType)) {
            case 0: // abs
                result = Math.abs(value);
                break;
            case 1: // acos
                result = Math.acos(value);
                break;
            case 2: // asin
                result = Math.asin(value);
                break;
            case 3: // atan
                result = Math.atan(value);
                break;
            case 4: // cbrt
                result = Math.cbrt(value);
                break;
            case 5: // ceil
                result = Math.ceil(value);
                break;
            case 6: // cos
                result = Math.cos(value);
                break;
            case 7: // cosh
                result = Math.cosh(value);
                break;
            case 8: // exp
                result = Math.exp(value);
                break;
            case 9: // expm1
                result = Math.expm1(value);
                break;
            case 10: // floor
                result = Math.floor(value);
                break;
            case 11: // log
                result = Math.log(value);
                break;
            case 12: // sin
                result = Math.sin(value);
                break;
            case 13: // sinh
                result = Math.sinh(value);
                break;
            case 14: // sqrt
                result = Math.sqrt(value);
                break;
            case 15: // tan
                result = Math.tan(value);
                break;
            case 16: // tanh
                result = Math.tanh(value);
                break;
        }
        operandStack.push(result);
    }
}
