/*
 * Stand-in: a plain annotation type in place of the code generator framework's own, which is not
 * fetched. It only lets the annotated classes compile.
 */
package blanco.fw;

/**
 * 生成元のツール名を表すアノテーションの代替です。
 */
public @interface BlancoGeneratedBy {
    String name();
}
