package unnamed;

abstract class ParameterSetFactory {

    abstract CurveParameters create();
}
