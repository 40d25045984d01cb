package callback;

/**
 * Where a screen hands the image it was asked for (the bitmap of its content to print), or null
 * when it could not make one.
 */
public interface ResultHandle extends util.Consumer2<Object>, app.function.Consumer2<Object> {
    @Override
    void accept(Object image);
}
