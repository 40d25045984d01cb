package protocol;

/**
 * The Y02S label printer and the models built on it (label rolls besides plain roll paper).
 */
public class ProtocolY02S extends ProtocolGeneric {

    public ProtocolY02S(String name, String model, String address) {
        super(name, model, address);
    }

    @Override
    public int getModelCode() {
        return 11;
    }
}
