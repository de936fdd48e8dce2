package unnamed;

abstract class AbstractValueBase {

    abstract EncodableElement encode();
}
