/*
 * Stand-in: a plain annotation type in place of the code generator framework's own, which is not
 * fetched. It only lets the annotated fields compile.
 */
package blanco.gettersetter;

/**
 * getter/setterを持つフィールドを表すアノテーションの代替です。
 */
public @interface BlancoGetterSetter {
    boolean setter() default true;
}
