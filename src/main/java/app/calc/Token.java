package app.calc;

import java.util.Stack;

public abstract class Token {

    /**
     * This text is what gets appended to the reverse Polish output, and subclasses base equals and
     * hashCode on it.
     */
    public final String text;

    public Token(String tokenName) {
        this.text = tokenName;
    }

    /**
     * 将 token 转换为逆波兰表达式：按需操作 token 栈，并向输出追加 token 文本
     *
     * @param tors token 栈
     * @param reversePolishNotationBuilder 逆波兰表达式输出
     */
    public abstract void emit(Stack<Token> tors, StringBuilder reversePolishNotationBuilder);

}
