/*
 * Stand-in: a plain annotation type in place of the code generator framework's own, which is not
 * fetched. It only lets the annotated class compile.
 */
package blanco.constants;

/**
 * バージョン定数の接頭辞を表すアノテーションの代替です。
 */
public @interface BlancoConstantsVersion {
    String prefix();
}
