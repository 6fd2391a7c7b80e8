/*
 * Moves stacked tokens into the reverse Polish output until a bracket token is on top. The bracket
 * is left on the stack, and this token is never pushed.
 */
package app.calc;

import java.util.Stack;

/**
 * 输出栈顶的运算符，直到栈顶为括号
 */
public final class ParenthesisToken extends Token {

    public ParenthesisToken(String tokenName) {
        super(tokenName);
    }

    @Override
    public final void emit(Stack<Token> tors, StringBuilder reversePolishNotationBuilder) {
        Token top;
        // If no bracket is stacked, peek on the emptied stack throws EmptyStackException.
        while (!((top = tors.peek()) instanceof BracketToken)) { // 沿栈向上回溯，直到栈顶为括号
            if (top.text.equals("(")) {
                return;
            } else {
                Token topOperator = tors.pop(); // 将回溯得到的 token 拼接至输出
                reversePolishNotationBuilder.append((topOperator).text);
                reversePolishNotationBuilder.append(" ");
            }
        }
    }
}
