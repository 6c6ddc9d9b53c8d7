package unnamed;

import java.util.List;

final class DataRecordMapper implements cfk {
    private final ModelMapper modelMapper;

    private DataRecordMapper(ModelMapper modelMapper) {
        this.modelMapper = modelMapper;
    }

    public static cfk create(ModelMapper modelMapper) {
        return new DataRecordMapper(modelMapper);
    }

    /**
     * Maps the whole list in one modelMapper call rather than element by element.
     */
    @Override
    public Object a(Object scheduleModel2s) {
        return modelMapper.toScheduleEntities((List) scheduleModel2s);
    }
}
