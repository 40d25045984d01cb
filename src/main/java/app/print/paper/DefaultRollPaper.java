package app.print.paper;

public abstract class DefaultRollPaper extends AbstractRollPaper
{
    /**
     * Passes null name, model and version; subclasses must tolerate them.
     */
    protected DefaultRollPaper()
    {
        super(null, null, null);
    }
}
