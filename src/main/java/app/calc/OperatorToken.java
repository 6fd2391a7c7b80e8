/*
 * Arithmetic operator token, shared by the converter and the evaluator. emit first moves stacked
 * functions into the reverse Polish output. It then moves stacked operators by associativity and
 * priority, and finally pushes itself. evaluate pops two operands for indexes 0 to 5, or one for 6
 * and 7, and pushes what apply computes. Equality and hashing compare text only.
 */
package app.calc;

import app.camera.StringUtils;

import java.util.HashMap;
import java.util.Stack;

import app.util.Ordinals;

public final class OperatorToken extends EvaluableToken {

    /**
     * Set by the caller and never changed. emit switches on the raw value (1 to 8), while evaluate
     * and apply switch on Ordinals.indexOf of it.
     */
    public final int opType;

    public OperatorToken(String tokenName, int opType) {
        super(tokenName);
        this.opType = opType;
    }

    /**
     * Each character gets its own code, not a shared level. For example, '*' maps to 3, '/' to 4
     * and unknown characters to 0.
     */
    public static int precedenceOf(char operator) {
        switch (operator) {
            case '+':
                return 1;
            case '-':
                return 2;
            case '*':
                return 3;
            case '/':
                return 4;
            case '%':
                return 5;
            case '^':
                return 6;
            case '#':
                return 7;
            default:
                return 0;
        }
    }

    /**
     * 将当前运算符加入 token 栈，并在此之前按优先级弹出栈顶的运算符和函数
     *
     * @param tors 当前的 token 栈
     * @param reversePolishNotationBuilder 逆波兰表达式输出字符串
     */
    @Override
    public final void emit(Stack<Token> tors, StringBuilder reversePolishNotationBuilder) {
        Token top;
        // Popping stops at an empty stack or at any token that is neither an operator nor a
        // function, such as an opening bracket. A bracket therefore bounds the popping.
        while (!tors.isEmpty() && ((top = tors.peek()) instanceof OperatorToken || top instanceof FunctionToken)) {
            if (top instanceof FunctionToken) {
                tors.pop();
                reversePolishNotationBuilder.append(top.text).append(" ");
                continue; // 函数先于运算符计算
            }
            OperatorToken topOperator = (OperatorToken) top;
            // topPrecedence holds this incoming operator's type. The local opType shadows the
            // field and holds the stacked operator's type, so associativity is decided by the
            // incoming operator.
            int topPrecedence = opType;
            int opType = topOperator.opType;
            boolean leftAssociativity;
            // Types 6 to 8 are right-associative and 1 to 5 are left-associative. Any other type
            // reaches throw null, which raises NullPointerException.
            switch (topPrecedence) {
                case 6:
                case 7:
                case 8:
                    leftAssociativity = false;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    leftAssociativity = true;
                    break;
                default:
                    throw null;
            }
            // At equal priority, a left-associative incoming operator pops the stacked one. A
            // right-associative one pops only when strictly lower, so it stays above its equal.
            if (leftAssociativity && StringUtils.priority(topPrecedence) <= StringUtils.priority(opType)
                    || (!leftAssociativity && StringUtils.priority(topPrecedence) < StringUtils.priority(opType))) {
                Token tmp = tors.pop(); // 将满足出栈条件的运算符出栈并加入字符串
                reversePolishNotationBuilder.append(tmp.text);
                reversePolishNotationBuilder.append(" ");
            } else {
                break; // 不再满足出栈条件时停止
            }
        }
        tors.push(this); // 入栈
    }

    @Override
    public final void evaluate(Stack<Double> operandStack, HashMap<String, Double> args) {
        switch (Ordinals.indexOf(this.opType)) {
            case 0: // addition
            case 1: // subtraction
            case 2: // multiplication
            case 3: // division
            case 4: // remainder
            case 5: // exponent
                // The right operand was pushed last, so it is popped first. For example, the stack
                // [8, 2] under subtraction gives 8 - 2 = 6.
                double b = operandStack.pop();
                double a = operandStack.pop();
                operandStack.push(apply(a, b));
                break;
            default:
                // Indexes 0 to 5 were handled above. Here only 6 and 7 pop a single operand, and
                // any other index leaves the stack unchanged.
                switch (Ordinals.indexOf(this.opType)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        break;
                    case 6: // opposite
                    case 7: // identity
                        double m = operandStack.pop();
                        operandStack.push(apply(m));
                        break;
                }
                break;
        }
    }

    /**
     * Binary indexes read operands[0] and operands[1], and unary indexes read only operands[0].
     * Passing fewer values throws ArrayIndexOutOfBoundsException.
     */
    public final double apply(double... operands) {
        switch (Ordinals.indexOf(this.opType)) {
            case 0:
                return operands[0] + operands[1];
            case 1:
                return operands[0] - operands[1];
            case 2:
                return operands[0] * operands[1];
            case 3:
                return operands[0] / operands[1];
            case 4:
                return operands[0] % operands[1];
            case 5:
                return Math.pow(operands[0], operands[1]);
            case 6:
                return -operands[0];
            case 7:
                return operands[0];
        }
        // Indexes outside 0 to 7 yield 0.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OperatorToken) {
            return ((OperatorToken) o).text.equals(text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }
}
