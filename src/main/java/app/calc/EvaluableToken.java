package app.calc;

import java.util.HashMap;
import java.util.Stack;

/**
 * 表示单个可计算的 token, 如：操作数，变量，操作符和函数名
 */
public abstract class EvaluableToken extends Token {

    /**
     * evaluate pops its inputs from operandStack and pushes its result. args maps variable names
     * to values.
     */
    public EvaluableToken(String tokenName) {
        super(tokenName);
    }

    /**
     * 计算 token
     *
     * @param operandStack 操作数栈
     * @param args 各变量及其对应的值的映射表
     */
    public abstract void evaluate(Stack<Double> operandStack, HashMap<String, Double> args);
}
