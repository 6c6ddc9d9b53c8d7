package unnamed;

final class DataItemMapper implements cfk {
    private final ModelMapper modelMapper;

    private DataItemMapper(ModelMapper modelMapper) {
        this.modelMapper = modelMapper;
    }

    public static cfk create(ModelMapper modelMapper) {
        return new DataItemMapper(modelMapper);
    }

    /**
     * Casts to ScheduleModel2, so any other input type throws ClassCastException.
     */
    @Override
    public Object a(Object scheduleModel2) {
        return modelMapper.toScheduleEntity((ScheduleModel2) scheduleModel2);
    }
}
