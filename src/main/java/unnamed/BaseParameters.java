package unnamed;

interface BaseParameters extends KeyParameters {
}
