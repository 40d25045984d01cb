/*
 * Abstract roll-paper base that only forwards name, model and version upward.
 */
package app.print.paper;

public abstract class DefaultRollPaper extends AbstractRollPaper
{
    protected DefaultRollPaper(String name, String model, String version)
    {
        super(name, model, version);
    }
}
